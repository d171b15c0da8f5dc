/*
 * Binds the label and amount views of one report row by resource id from source, throwing
 * IllegalStateException naming the field when either is missing; reset sets both back to null.
 */
package gameplay.casinomobile.controls;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import gameplay.casinomobile.R;
import gameplay.casinomobile.controls.textfields.DecimalField;

public class ReportDialog$ReportItem$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final gameplay.casinomobile.controls.ReportDialog.ReportItem target, Object source) {
    View view;
    view = finder.findById(source, R.id.label);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427466' for field 'label' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.label = (TextView) view;
    // The amount view is cast to DecimalField, so the row layout must use that class for this id.
    view = finder.findById(source, R.id.amount);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427474' for field 'amount' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.amount = (DecimalField) view;
  }

  public static void reset(gameplay.casinomobile.controls.ReportDialog.ReportItem target) {
    target.label = null;
    target.amount = null;
  }
}
