/*
 * Shows the login layout with a ChipsPile added to the main content area, seeded with 20 confirmed
 * and 5 unconfirmed, and each press of the login button adds another 5 unconfirmed to the pile.
 */
package gameplay.casinomobile;

import android.net.NetworkInfo;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;
import butterknife.InjectView;

import gameplay.casinomobile.controls.betarea.ChipsPile;
import gameplay.casinomobile.core.BaseActivity;

import java.math.BigDecimal;

public class TestActivity extends BaseActivity {
    @InjectView(R.id.loginButton)
    Button loginButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);

        // Injection must follow setContentView so loginButton can be found in the inflated layout.
        ButterKnife.inject(this);
        final ChipsPile pile = new ChipsPile(this);
        pile.addConfirmed(new BigDecimal(20));
        pile.addUnconfirm(new BigDecimal(5));
        loginButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pile.addUnconfirm(new BigDecimal(5));
            }
        });
        // The pile is added at its wrapped size to the view returned by getMainContent.
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        getMainContent().addView(pile, params);
    }

    @Override
    public void networkAvailable(NetworkInfo info) {

    }

    @Override
    public void networkDisable() {

    }
}
