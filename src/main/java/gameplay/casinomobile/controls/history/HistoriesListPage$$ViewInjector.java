/*
 * Connects the four views of a HistoriesListPage (search button, start and end date fields, and
 * the histories list) to its fields, and releases them. inject resolves each id through the finder
 * on the given source and throws as soon as one is absent. reset clears the same fields so the
 * page no longer references the views.
 */
package gameplay.casinomobile.controls.history;

import android.view.View;
import android.widget.ImageButton;

import butterknife.ButterKnife;

import gameplay.casinomobile.R;
import gameplay.casinomobile.controls.textfields.DateField;

public class HistoriesListPage$$ViewInjector {
  /**
   * Views are looked up one by one in this order, so if a lookup fails, the fields before it stay
   * assigned while the later ones are never set.
   */
  public static void inject(ButterKnife.Finder finder, final gameplay.casinomobile.controls.history.HistoriesListPage target, Object source) {
    View view;
    view = finder.findById(source, R.id.btn_search);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427464' for field 'searchButton' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.searchButton = (ImageButton) view;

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

    view = finder.findById(source, R.id.histories);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427538' for field 'historiesList' was not found. If this view is optional add '@Optional' annotation.");
    }
    // The cast assumes the layout declares this id as a HistoriesListView, and a different view
    // type fails here with a ClassCastException.
    target.historiesList = (HistoriesListView) view;

  }

  /**
   * Clears only the four fields that inject assigns.
   */
  public static void reset(gameplay.casinomobile.controls.history.HistoriesListPage target) {
    target.searchButton = null;
    target.startDate = null;
    target.endDate = null;
    target.historiesList = null;
  }
}
