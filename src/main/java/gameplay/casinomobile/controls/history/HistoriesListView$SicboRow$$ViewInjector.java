/*
 * Binds the nine child views of a SicboRow, found in the sicbo layout, and clears them again.
 * inject asks the Finder for each id inside source in field order, throwing IllegalStateException
 * at the first absent id and casting each found view to its field's type. reset nulls the same
 * nine fields. ColordiceRow inflates the same layout, and its injector reads the same ids.
 */
package gameplay.casinomobile.controls.history;

import android.view.View;

import butterknife.ButterKnife;

import gameplay.casinomobile.R;

public class HistoriesListView$SicboRow$$ViewInjector {
  /**
   * Views bound before an absent id remain set when the exception leaves, and a view of the wrong
   * class fails its cast with ClassCastException.
   */
  public static void inject(ButterKnife.Finder finder, final gameplay.casinomobile.controls.history.HistoriesListView.SicboRow target, Object source) {
    View view;
    view = finder.findById(source, R.id.result_icon);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427518' for field 'resultIcon' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.resultIcon = (android.widget.ImageView) view;
    view = finder.findById(source, R.id.total_label);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427516' for field 'totalLabel' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.totalLabel = (android.widget.TextView) view;
    view = finder.findById(source, R.id.bet_no);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427523' for field 'betNo' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.betNo = (android.widget.TextView) view;
    view = finder.findById(source, R.id.game_code);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427524' for field 'gameCode' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.gameCode = (android.widget.TextView) view;
    view = finder.findById(source, R.id.date);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427525' for field 'date' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.date = (android.widget.TextView) view;
    view = finder.findById(source, R.id.win_lose);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427409' for field 'winLose' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.winLose = (gameplay.casinomobile.controls.textfields.DecimalField) view;
    // dice1 to dice3 take the pictures SicboRow picks for getDice(0), getDice(1) and getDice(2).
    view = finder.findById(source, R.id.dice1);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427527' for field 'dice1' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.dice1 = (android.widget.ImageView) view;
    view = finder.findById(source, R.id.dice2);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427528' for field 'dice2' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.dice2 = (android.widget.ImageView) view;
    view = finder.findById(source, R.id.dice3);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427529' for field 'dice3' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.dice3 = (android.widget.ImageView) view;
  }

  /**
   * Nulls every field inject sets, with no checks, so it also works after a partial inject.
   */
  public static void reset(gameplay.casinomobile.controls.history.HistoriesListView.SicboRow target) {
    target.resultIcon = null;
    target.totalLabel = null;
    target.betNo = null;
    target.gameCode = null;
    target.date = null;
    target.winLose = null;
    target.dice1 = null;
    target.dice2 = null;
    target.dice3 = null;
  }
}
