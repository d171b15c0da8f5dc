/*
 * Binds the search button and the two date fields of ReportDialog by resource id from source,
 * casting each to its field type. The first missing view stops binding with an
 * IllegalStateException naming the field, and reset sets all three fields back to null.
 */
package gameplay.casinomobile.controls;

import android.view.View;
import android.widget.ImageButton;

import butterknife.ButterKnife;

import gameplay.casinomobile.R;
import gameplay.casinomobile.controls.textfields.DateField;

public class ReportDialog$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final gameplay.casinomobile.controls.ReportDialog target, Object source) {
    View view;
    view = finder.findById(source, R.id.btn_search);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427464' for field 'searchButton' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.searchButton = (ImageButton) view;
    // Fields bound before a failing lookup stay set, so a failure on the end date leaves
    // searchButton and startDate assigned.
    view = finder.findById(source, R.id.start_date);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427462' for field 'startDate' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.startDate = (DateField) view;
    view = finder.findById(source, R.id.end_date);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427463' for field 'endDate' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.endDate = (DateField) view;
  }

  public static void reset(gameplay.casinomobile.controls.ReportDialog target) {
    target.searchButton = null;
    target.startDate = null;
    target.endDate = null;
  }
}
