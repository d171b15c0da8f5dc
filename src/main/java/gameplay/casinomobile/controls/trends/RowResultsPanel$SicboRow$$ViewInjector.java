/*
 * Binds the total label and three dice images of a SicboRow from its inflated item layout.
 * SicboRow's constructor runs this before it fills in the result.
 */
package gameplay.casinomobile.controls.trends;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import gameplay.casinomobile.R;

public class RowResultsPanel$SicboRow$$ViewInjector {
  /**
   * Looks the four ids up in order. A missing id throws IllegalStateException naming the field,
   * and a view of the wrong class fails at the cast. The row constructor then writes into these
   * fields, so this has to finish first.
   */
  public static void inject(ButterKnife.Finder finder, final gameplay.casinomobile.controls.trends.RowResultsPanel.SicboRow target, Object source) {
    View view;
    view = finder.findById(source, R.id.total_label);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427516' for field 'totalLabel' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.totalLabel = (TextView) view;
    view = finder.findById(source, R.id.dice1);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427527' for field 'dice1' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.dice1 = (ImageView) view;
    view = finder.findById(source, R.id.dice2);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427528' for field 'dice2' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.dice2 = (ImageView) view;
    view = finder.findById(source, R.id.dice3);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427529' for field 'dice3' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.dice3 = (ImageView) view;
  }

  /**
   * Clears every bound field, dropping the row's view references.
   */
  public static void reset(gameplay.casinomobile.controls.trends.RowResultsPanel.SicboRow target) {
    target.totalLabel = null;
    target.dice1 = null;
    target.dice2 = null;
    target.dice3 = null;
  }
}
