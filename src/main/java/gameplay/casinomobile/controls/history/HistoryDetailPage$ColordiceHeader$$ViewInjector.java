/*
 * Binds the nine fields of the color-dice header. That header inflates view_history_detail_sicbo,
 * the sic bo layout, so this list and the sic bo injector's match field for field and id for id.
 * The constructor runs ButterKnife.inject(this) after inflate, which makes the header both target
 * and source. Each lookup is required: a missing view throws IllegalStateException at that point,
 * and the fields after it stay unset.
 */
package gameplay.casinomobile.controls.history;

import android.view.View;

import butterknife.ButterKnife;

public class HistoryDetailPage$ColordiceHeader$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final gameplay.casinomobile.controls.history.HistoryDetailPage.ColordiceHeader target, Object source) {
    View view;
    // resultIcon must exist even though the constructor sets an image only for a small result. For
    // any other outcome the view is still looked up here.
    view = finder.findById(source, 2131427518);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427518' for field 'resultIcon' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.resultIcon = (android.widget.ImageView) view;
    // totalLabel receives ColordiceResult.total in the constructor, a value parsed from data.cards
    // rather than data.result.
    view = finder.findById(source, 2131427516);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427516' for field 'totalLabel' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.totalLabel = (android.widget.TextView) view;
    view = finder.findById(source, 2131427523);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427523' for field 'betNo' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.betNo = (android.widget.TextView) view;
    view = finder.findById(source, 2131427524);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427524' for field 'gameCode' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.gameCode = (android.widget.TextView) view;
    view = finder.findById(source, 2131427525);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427525' for field 'date' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.date = (android.widget.TextView) view;
    view = finder.findById(source, 2131427409);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427409' for field 'winLose' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.winLose = (gameplay.casinomobile.controls.textfields.DecimalField) view;
    // The dice are bound in order dice1, dice2, dice3. They take getDice(0), getDice(1) and
    // getDice(2) in the constructor, so swapping ids would reorder the dice shown.
    view = finder.findById(source, 2131427527);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427527' for field 'dice1' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.dice1 = (android.widget.ImageView) view;
    view = finder.findById(source, 2131427528);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427528' for field 'dice2' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.dice2 = (android.widget.ImageView) view;
    view = finder.findById(source, 2131427529);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427529' for field 'dice3' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.dice3 = (android.widget.ImageView) view;
  }

  /**
   * Drops all nine references. The header's views cannot be used again until inject runs on it.
   */
  public static void reset(gameplay.casinomobile.controls.history.HistoryDetailPage.ColordiceHeader target) {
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
