/*
 * Binds the two extra Super 98 views, logo and dice, onto a BaccaratSuper98Game after all the
 * baccarat views. It throws IllegalStateException if either is missing. reset() clears the
 * baccarat fields and then these two.
 */
package gameplay.casinomobile.controls;

import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;

import gameplay.casinomobile.R;

public class BaccaratSuper98Game$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, BaccaratSuper98Game target, Object source) {
    // Delegating first means the base Game and baccarat views are bound before the two extra
    // lookups.
    BaccaratGame$$ViewInjector.inject(finder, target, source);

    View view;
    view = finder.findById(source, R.id.super98_logo);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427370' for field 'logo' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.logo = (ImageView) view;
    view = finder.findById(source, R.id.super98_dice);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427371' for field 'dice' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.dice = (ImageView) view;
  }

  public static void reset(BaccaratSuper98Game target) {
    BaccaratGame$$ViewInjector.reset(target);

    target.logo = null;
    target.dice = null;
  }
}
