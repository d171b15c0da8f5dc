/*
 * Binds ActionBar's five view fields by looking up ids in source, and clears them again in reset.
 * Each lookup is required: the first id that is not found stops binding with an
 * IllegalStateException, which leaves the later fields unassigned. A view of the wrong type fails
 * at the cast.
 */
package gameplay.casinomobile.controls.basic;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.ButterKnife;

import gameplay.casinomobile.R;

public class ActionBar$$ViewInjector {
  /**
   * source is the object that finder searches; for ActionBar it is the view itself, whose layout
   * the constructor has already inflated into it.
   */
  public static void inject(ButterKnife.Finder finder, final gameplay.casinomobile.controls.basic.ActionBar target, Object source) {
    View view;
    view = finder.findById(source, R.id.btn_menu);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427392' for field 'menuButton' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.menuButton = (ImageButton) view;

    view = finder.findById(source, R.id.title);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427394' for field 'title' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.title = (TextView) view;

    view = finder.findById(source, R.id.btn_close);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427395' for field 'closeButton' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.closeButton = (ImageButton) view;

    view = finder.findById(source, R.id.btn_refresh);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427393' for field 'refreshButton' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.refreshButton = (ImageButton) view;

    view = finder.findById(source, R.id.btn_hide);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427391' for field 'hideButton' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.hideButton = (ImageButton) view;
  }

  /**
   * Sets every bound field back to null; code that uses these fields before the next inject would
   * throw a NullPointerException.
   */
  public static void reset(gameplay.casinomobile.controls.basic.ActionBar target) {
    target.menuButton = null;
    target.title = null;
    target.closeButton = null;
    target.refreshButton = null;
    target.hideButton = null;
  }
}
