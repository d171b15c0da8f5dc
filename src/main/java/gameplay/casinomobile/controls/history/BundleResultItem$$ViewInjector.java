/*
 * Binds the three child views of a BundleResultItem to its fields by id, and clears them again.
 * inject looks each id up through the given finder on the source object and fails at once if one
 * is missing; reset nulls the same three fields, so the item stops holding those views.
 */
package gameplay.casinomobile.controls.history;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import gameplay.casinomobile.R;
import gameplay.casinomobile.controls.textfields.DecimalField;

public class BundleResultItem$$ViewInjector {
  /**
   * Lookups run in field order, so when a view is missing, the fields before it are already
   * assigned and the ones after it are left unset when the IllegalStateException is thrown.
   */
  public static void inject(ButterKnife.Finder finder, final gameplay.casinomobile.controls.history.BundleResultItem target, Object source) {
    View view;
    view = finder.findById(source, R.id.bet_type_name);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427406' for field 'betTypeName' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.betTypeName = (TextView) view;

    view = finder.findById(source, R.id.bet_amount);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427408' for field 'betAmount' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.betAmount = (DecimalField) view;

    view = finder.findById(source, R.id.win_lose);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427409' for field 'winLose' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.winLose = (DecimalField) view;

  }

  /**
   * Nulls exactly the fields that inject sets, and no others.
   */
  public static void reset(gameplay.casinomobile.controls.history.BundleResultItem target) {
    target.betTypeName = null;
    target.betAmount = null;
    target.winLose = null;
  }
}
