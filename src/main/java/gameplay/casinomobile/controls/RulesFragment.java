/*
 * Fragment that shows the rules page in a WebView under an action bar. onCreateView builds a new
 * RulesView each time it is called. onStart loads Configuration.RULES_URL into that view, so the
 * page reloads every time the fragment starts again.
 */
package gameplay.casinomobile.controls;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import butterknife.ButterKnife;
import butterknife.InjectView;

import gameplay.casinomobile.R;
import gameplay.casinomobile.controls.basic.ActionBar;
import gameplay.casinomobile.utils.Configuration;

public class RulesFragment extends Fragment {
    private RulesView mRules;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mRules = new RulesView(getActivity());
        return mRules;
    }

    @Override
    public void onStart() {
        super.onStart();
        // mRules is set in onCreateView, which the fragment lifecycle runs before onStart.
        mRules.load();
    }

    class RulesView extends LinearLayout {
        @InjectView(R.id.actionbar)
        ActionBar actionBar;
        @InjectView(R.id.web_view)
        WebView webView;

        public RulesView(Context context) {
            super(context);

            inflate(context, R.layout.fragment_rules, this);
            // Binds actionBar and webView from the layout just inflated. The title can only be set
            // after this line, since actionBar is null until then.
            ButterKnife.inject(this);

            // getString resolves through the enclosing fragment, because RulesView is an inner,
            // non-static class.
            actionBar.title.setText(getString(R.string.title_activity_rules));
        }

        public void load() {
            webView.loadUrl(Configuration.RULES_URL);
        }
    }
}
