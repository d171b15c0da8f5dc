/*
 * Shows a two-page help screen inside a fragment. onCreateView injects the Bus and builds a
 * HelpsView; onStart registers for bus events and restarts the walkthrough at page one, and onStop
 * unregisters. Drawer open and close events and configuration changes slide the swipe menu picture
 * to match. Page one slides that menu in and then posts OpenMenuEvent; the next button shows page
 * two, whose two close buttons save the do-not-show choice and post SelectLobbyEvent.
 */
package gameplay.casinomobile.controls;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.squareup.otto.Bus;
import com.squareup.otto.Subscribe;

import gameplay.casinomobile.R;
import gameplay.casinomobile.controls.basic.ActionBar;
import gameplay.casinomobile.core.BaseActivity;
import gameplay.casinomobile.events.DrawerMenuClosedEvent;
import gameplay.casinomobile.events.DrawerMenuOpenedEvent;
import gameplay.casinomobile.events.OpenMenuEvent;
import gameplay.casinomobile.events.SelectLobbyEvent;
import gameplay.casinomobile.utils.SharedPrefs;

import javax.inject.Inject;

public class HelpsFragment extends Fragment {

    @Inject
    Bus bus;
    private HelpsView mHelps;

    /**
     * The host activity must be a BaseActivity, whose inject fills bus before any event code runs;
     * a new HelpsView is built on each call.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ((BaseActivity) getActivity()).inject(this);
        mHelps = new HelpsView(getActivity());
        return mHelps;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registering here and unregistering in onStop means the drawer subscribers below only
        // move the menu while the fragment is started.
        bus.register(this);
        // load runs on every start, so returning to the fragment replays page one from the
        // beginning.
        mHelps.load();
    }

    @Override
    public void onStop() {
        super.onStop();
        bus.unregister(this);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        mHelps.reposition();
    }

    /**
     * The drawer state is stored on the view before repositioning, because reposition reads it to
     * choose between the open offset and zero.
     */
    @Subscribe
    public void onSideMenuClosed(DrawerMenuClosedEvent evt) {
        mHelps.isSideMenuOpened = false;
        mHelps.reposition();
    }

    @Subscribe
    public void onSideMenuOpened(DrawerMenuOpenedEvent evt) {
        mHelps.isSideMenuOpened = true;
        mHelps.reposition();
    }

    class HelpsView extends RelativeLayout {
        @InjectView(R.id.page1)
        RelativeLayout page1;
        @InjectView(R.id.page2)
        RelativeLayout page2;
        @InjectView(R.id.swipe_menu)
        RelativeLayout swipeMenu;
        @InjectView(R.id.btnNext)
        ImageButton nextButton;
        @InjectView(R.id.swipe_down)
        RelativeLayout swipeDownMenu;
        @InjectView(R.id.actionbar)
        ActionBar actionBar;
        @InjectView(R.id.btnClose)
        ImageButton closeButton;
        @InjectView(R.id.doNotShowCheckBox)
        CheckBox doNotShowCheckBox;

        /**
         * A boxed Boolean starting false; reposition treats false as closed and slides the menu
         * back to offset 0.
         */
        Boolean isSideMenuOpened = false;

        public HelpsView(Context context) {
            super(context);
            inflate(context, R.layout.fragment_helps, this);
            ButterKnife.inject(this);

            //CHECKBOX: Set native theme to checkbox
            // Uses the platform's own checkbox drawable so the box matches the system look.
            int resId = Resources.getSystem().getIdentifier("btn_check", "drawable", "android");
            doNotShowCheckBox.setButtonDrawable(resId);

            // Only the next button gets a listener here; the two close buttons are wired each time
            // page two is shown.
            nextButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    page2();
                }
            });

        }

        public void load() {
            // Hides page two and shows page one again, so a reload starts with only page one
            // visible.
            page2.setVisibility(INVISIBLE);
            page1.setVisibility(VISIBLE);
            page1();
        }

        /**
         * The target offset is toPixels(250), clamped so that the menu's right edge stays within
         * the screen width, and forced to 0 when the drawer is closed. Example: with a 1080-pixel
         * screen, a 700-pixel menu and toPixels(250) of 750, 700 + 750 > 1080, so xPos becomes
         * 1080 - 700 = 380.
         */
        public void reposition() {
            int xPos = gameplay.casinomobile.utils.Configuration.toPixels(250);

            if (swipeMenu.getWidth() + xPos > gameplay.casinomobile.utils.Configuration.displayMetrics.widthPixels) {
                xPos = gameplay.casinomobile.utils.Configuration.displayMetrics.widthPixels - swipeMenu.getWidth();
            }
            if (!isSideMenuOpened) {
                xPos = 0;
            }
            swipeMenu.animate()
                    .translationX(xPos)
                    .setDuration(300)
                    .start();
        }

        /**
         * Uses the same clamped offset as reposition but skips the drawer check, so the menu
         * always slides in. If the menu has not been laid out yet, its width is 0 and only the
         * screen width caps the offset.
         */
        private void page1() {
            int xPos = gameplay.casinomobile.utils.Configuration.toPixels(250);
            // position swipe menu
            if (swipeMenu.getWidth() + xPos > gameplay.casinomobile.utils.Configuration.displayMetrics.widthPixels) {
                xPos = gameplay.casinomobile.utils.Configuration.displayMetrics.widthPixels - swipeMenu.getWidth();
            }
            swipeMenu.setX(0);
            swipeMenu.animate()
                    .translationX(xPos)
                    .setDuration(1000)
                    .start();
            // The one-second delay equals the slide duration, so OpenMenuEvent is posted as the
            // menu arrives.
            postDelayed(new Runnable() {
                @Override
                public void run() {
                    bus.post(new OpenMenuEvent());
                }
            }, 1000);
        }

        /**
         * Swaps the pages, blanks the action bar title and disables its refresh, menu and hide
         * buttons. It then slides the swipe-down picture to toPixels(90) and drops the action bar
         * in from minus its own height after a half-second delay.
         */
        private void page2() {
            page1.setVisibility(INVISIBLE);
            page2.setVisibility(VISIBLE);

            actionBar.title.setText("");
            actionBar.refreshButton.setEnabled(false);
            actionBar.menuButton.setEnabled(false);
            actionBar.hideButton.setEnabled(false);

            swipeDownMenu.setY(0);
            swipeDownMenu.animate()
                    .translationY(gameplay.casinomobile.utils.Configuration.toPixels(90))
                    .setDuration(1000)
                    .start();

            // show top header bar
            actionBar.setY(-actionBar.getHeight());
            actionBar.animate()
                    .translationY(0)
                    .setDuration(1000)
                    .setStartDelay(500);

            // exit helps screen after OK pressed
            closeButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Saves the checkbox state under KEY_HELP whether it is checked or not, so an
                    // unticked box overwrites an earlier true.
                    if (doNotShowCheckBox.isChecked()) {
                        SharedPrefs.savePref(getContext(), SharedPrefs.KEY_HELP, true);
                    } else {
                        SharedPrefs.savePref(getContext(), SharedPrefs.KEY_HELP, false);
                    }
                    bus.post(new SelectLobbyEvent(""));
                }
            });

            // exit helps screen immediately once close button pressed
            actionBar.closeButton.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Same save-then-post steps as the OK button; both listeners are set again
                    // each time page two is shown, replacing the earlier ones.
                    if (doNotShowCheckBox.isChecked()) {
                        SharedPrefs.savePref(getContext(), SharedPrefs.KEY_HELP, true);
                    } else {
                        SharedPrefs.savePref(getContext(), SharedPrefs.KEY_HELP, false);
                    }
                    bus.post(new SelectLobbyEvent(""));
                }
            });

        }

    }

}
