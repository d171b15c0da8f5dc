/*
 * Binds a SideMenuActivity's drawer layout and side menu by id from the given source. If either
 * view is missing, an IllegalStateException names the missing field; reset clears both references.
 */
package gameplay.casinomobile.core;

import android.view.View;

import butterknife.ButterKnife;

import gameplay.casinomobile.R;

public class SideMenuActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final gameplay.casinomobile.core.SideMenuActivity target, Object source) {
    View view;
    // The lookup runs against the views already in the source, so setContentView must come before
    // this call.
    view = finder.findById(source, R.id.drawer_layout);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427348' for field 'mDrawerLayout' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.mDrawerLayout = (android.support.v4.widget.DrawerLayout) view;
    view = finder.findById(source, R.id.side_menus);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427350' for field 'mSideMenus' was not found. If this view is optional add '@Optional' annotation.");
    }
    // The cast is unchecked: if the view with this id has another type, it fails with a
    // ClassCastException.
    target.mSideMenus = (gameplay.casinomobile.controls.SideMenu) view;
  }

  public static void reset(gameplay.casinomobile.core.SideMenuActivity target) {
    target.mDrawerLayout = null;
    target.mSideMenus = null;
  }
}
