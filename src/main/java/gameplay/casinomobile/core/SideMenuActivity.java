/*
 * Base for activities with a navigation drawer. onCreate first lets BaseActivity inject the User
 * and Bus, then inflates the subclass layout and binds the drawer views. Menu clicks go to the
 * subclass handler, drawer open and close events are posted on the Bus, and the side menu is
 * initialised with the injected user.
 */
package gameplay.casinomobile.core;

import android.os.Bundle;
import android.support.v4.app.ActionBarDrawerToggle;
import android.support.v4.widget.DrawerLayout;
import android.view.View;
import android.widget.AdapterView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.squareup.otto.Bus;

import gameplay.casinomobile.R;
import gameplay.casinomobile.controls.SideMenu;
import gameplay.casinomobile.domains.User;
import gameplay.casinomobile.events.DrawerMenuClosedEvent;
import gameplay.casinomobile.events.DrawerMenuOpenedEvent;

import javax.inject.Inject;

public abstract class SideMenuActivity extends BaseActivity{

    @InjectView(R.id.drawer_layout) DrawerLayout mDrawerLayout;
    @InjectView(R.id.side_menus) SideMenu mSideMenus;
    @Inject User mPlayer;
    @Inject Bus bus;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // This call must come first, because bus and mPlayer stay null until BaseActivity's
        // onCreate has injected them.
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        // The layout from getLayoutId must contain drawer_layout and side_menus, or view binding
        // throws.
        ButterKnife.inject(this);

        mSideMenus.setOnItemClickListener(getMenusHandler());
        mDrawerLayout.setDrawerListener(
                new ActionBarDrawerToggle(this, mDrawerLayout, R.drawable.ic_launcher,
                        R.string.title_activity_baccarat, R.string.title_activity_login) {
                    /** Called when a drawer has settled in a completely closed state. */
                    public void onDrawerClosed(View view) {
                        super.onDrawerClosed(view);
                        invalidateOptionsMenu();
                        // Drawer callbacks run on the main thread, which the Bus requires.
                        bus.post(new DrawerMenuClosedEvent());
                    }

                    /** Called when a drawer has settled in a completely open state. */
                    public void onDrawerOpened(View drawerView) {
                        super.onDrawerOpened(drawerView);
                        invalidateOptionsMenu();
                        bus.post(new DrawerMenuOpenedEvent());
                    }
                });

        mSideMenus.init(mPlayer);
    }

    protected abstract int getLayoutId();

    protected void openDrawer(){
        // Opens the drawer whose view is the side menu, so that view must be a drawer child of the
        // layout.
        mDrawerLayout.openDrawer(mSideMenus);
    }

    protected void closeDrawers(){
        mDrawerLayout.closeDrawers();
    }

    public void showGameSideMenu(Boolean show){
        mSideMenus.showGameMenu(show);
    }

    protected abstract AdapterView.OnItemClickListener getMenusHandler();
}
