/*
 * Binds LeftPanel's menu button, chip picker and selected-chip image to their ids through the
 * finder, and clears them in reset. A missing id stops injection with an IllegalStateException
 * that names the field, and each view found is cast to its field's type.
 */
package gameplay.casinomobile.controls;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;

import butterknife.ButterKnife;

import gameplay.casinomobile.R;
import gameplay.casinomobile.controls.betarea.ChipsPicker;

public class LeftPanel$$ViewInjector {

  /**
   * This code is generated. Do not modify by hand.
   */

  public static void inject(ButterKnife.Finder finder, final LeftPanel target, Object source) {
    View view;
    view = finder.findById(source, R.id.btn_menu);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427392' for field 'menuButton' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.menuButton = (ImageButton) view;
    view = finder.findById(source, R.id.chips_picker);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427541' for field 'chipsPicker' was not found. If this view is optional add '@Optional' annotation.");
    }
    // This view must be the app's ChipsPicker, because LeftPanel sets an item click listener on it
    // right after injection.
    target.chipsPicker = (ChipsPicker) view;
    view = finder.findById(source, R.id.chipSelection);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427542' for field 'chipSelection' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.chipSelection = (ImageView) view;
  }

  /**
   * Nulls all three fields; LeftPanel code that uses chipSelection needs a fresh inject after
   * this.
   */
  public static void reset(LeftPanel target) {
    target.menuButton = null;
    target.chipsPicker = null;
    target.chipSelection = null;
  }
}
