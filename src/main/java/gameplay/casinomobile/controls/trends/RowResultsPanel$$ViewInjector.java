/*
 * Binds the single history container of a RowResultsPanel, throwing IllegalStateException when the
 * layout lacks it and nulling it on reset.
 */
package gameplay.casinomobile.controls.trends;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import gameplay.casinomobile.R;

public class RowResultsPanel$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final gameplay.casinomobile.controls.trends.RowResultsPanel target, Object source) {
    View view;
    view = finder.findById(source, R.id.histories);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427538' for field 'historiesList' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.historiesList = (LinearLayout) view;
  }

  public static void reset(gameplay.casinomobile.controls.trends.RowResultsPanel target) {
    target.historiesList = null;
  }
}
