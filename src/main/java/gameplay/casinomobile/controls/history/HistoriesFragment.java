/*
 * A dialog holding a two-page pager, with a history list at position 0 and one history's details
 * at position 1. onCreateView injects the bus, creates both pages and sets the adapter. Outside
 * callers then push data through showList, navigateToDetail and showDetail into whichever page
 * instances the adapter currently tracks. onStart sizes the dialog window to a share of the
 * display that depends on orientation.
 */
package gameplay.casinomobile.controls.history;

import android.app.Dialog;
import android.graphics.Point;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.squareup.otto.Bus;

import gameplay.casinomobile.R;
import gameplay.casinomobile.core.BaseActivity;
import gameplay.casinomobile.domains.messages.BundleResult;
import gameplay.casinomobile.domains.messages.History;
import gameplay.casinomobile.utils.Configuration;

import javax.inject.Inject;

public class HistoriesFragment extends DialogFragment {
    ViewPager mPager;

    @Inject
    Bus mBus;

    HistoriesListPage mListPage;
    HistoryDetailPage mDetailPage;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The title feature has to be requested before the dialog gets its content, which is why
        // this runs first in onCreateView.
        Dialog dialog =getDialog();        
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        View v = inflater.inflate(R.layout.fragment_histories, container, true);
        ((BaseActivity) getActivity()).inject(this);
        mPager = (ViewPager)v.findViewById(R.id.pager);
        mListPage = HistoriesListPage.newInstance(mBus);
        
        mDetailPage = HistoryDetailPage.newInstance(mPager);
        // The child fragment manager keeps both pages scoped to this dialog fragment.
        mPager.setAdapter(new PagerAdapter(getChildFragmentManager()));
        return v;
    }

    @Override
    public void onStart() {
        super.onStart();

        Point size = new Point();

        WindowManager w = getActivity().getWindowManager();
        w.getDefaultDisplay().getSize(size);

        // For example, a 1280x720 landscape display gives a 1024x576 window, and a 720x1280
        // portrait display gives 684x1024.
        if (Configuration.landscapeOrientation()) {
            getDialog().getWindow().setLayout((int) (size.x * 0.8), (int) (size.y * 0.8));
        } else {
            getDialog().getWindow().setLayout((int) (size.x * 0.95), (int) (size.y * 0.8));
        }
    }

    /**
     * Relies on onCreateView having run, since the pages are created there.
     */
    public void showList(History[] histories) {
        mListPage.show(histories);
    }

    public void navigateToDetail(History history) {
        // Position 1 maps to the detail page in getItem, so the pager switches first and the page
        // is filled afterwards.
        mPager.setCurrentItem(1);
        mDetailPage.showHistory(history);
    }

    public void showDetail(BundleResult[] results) {
        mDetailPage.listDetail(results);
    }

    public class PagerAdapter extends FragmentStatePagerAdapter {

        public PagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int i) {
            // Only positions 0 and 1 are requested because getCount is 2, and any index other than
            // 0 yields the detail page.
            return i == 0 ? mListPage : mDetailPage;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int i) {
            // A recreated pager shows the pages it restored, not the ones made in onCreateView.
            Fragment page = (Fragment) super.instantiateItem(container, i);
            // Updating the fields keeps showList, navigateToDetail and showDetail aimed at the
            // instances the pager actually displays.
            if (i == 0)
                mListPage = (HistoriesListPage) page;
            else
                mDetailPage = (HistoryDetailPage) page;
            return page;
        }

        @Override
        public int getCount() {
            return 2;
        }
    }
}
