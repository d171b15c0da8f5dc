/*
 * Binds the four view fields of a ResultsPanel to views found by id in the given source.
 * ResultsPanel.java calls this through ButterKnife.inject(this), and it needs the inflated layout
 * to contain every id.
 */
package gameplay.casinomobile.controls.trends;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import gameplay.casinomobile.R;
import gameplay.casinomobile.controls.textfields.TimeField;
import gameplay.casinomobile.controls.trends.results.ResultsListView;

public class ResultsPanel$$ViewInjector {
  /**
   * Each lookup either fails fast with IllegalStateException when the id is absent, or casts the
   * found view to the field's type. A view of another class under that id raises
   * ClassCastException instead. Fields assigned before a failure keep their values.
   */
  public static void inject(ButterKnife.Finder finder, final gameplay.casinomobile.controls.trends.ResultsPanel target, Object source) {
    View view;
    view = finder.findById(source, R.id.time_field);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427355' for field 'serverTime' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.serverTime = (TimeField) view;
    view = finder.findById(source, R.id.trends_panel_title);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427672' for field 'panelTitle' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.panelTitle = (TextView) view;
    view = finder.findById(source, R.id.histories);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427538' for field 'historiesList' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.historiesList = (ResultsListView) view;
    view = finder.findById(source, R.id.threepictures_title);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427677' for field 'threepictures_title' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.threepictures_title = (LinearLayout) view;
  }

  /**
   * Nulls all four bound fields so the panel no longer holds references to the views; any later
   * panel method that touches them would then throw.
   */
  public static void reset(gameplay.casinomobile.controls.trends.ResultsPanel target) {
    target.serverTime = null;
    target.panelTitle = null;
    target.historiesList = null;
    target.threepictures_title = null;
  }
}
