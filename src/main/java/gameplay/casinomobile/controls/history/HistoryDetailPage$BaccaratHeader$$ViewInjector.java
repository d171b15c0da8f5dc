/*
 * Fills the ten view fields of the baccarat header from that header's own layout, and nulls them
 * again in reset. The header constructor calls ButterKnife.inject(this) right after inflate, so
 * the header is both target and source, and every id must resolve inside
 * view_history_detail_baccarat. Lookups run one after another. The first missing view throws
 * IllegalStateException, fields set before it keep their new views, and later ones are left as
 * they were.
 */
package gameplay.casinomobile.controls.history;

import android.view.View;

import butterknife.ButterKnife;

public class HistoryDetailPage$BaccaratHeader$$ViewInjector {
  /**
   * A view that is found but has another class fails at its cast with ClassCastException rather
   * than the IllegalStateException below. For example, card areas that were plain FrameLayouts
   * would fail this way.
   */
  public static void inject(ButterKnife.Finder finder, final gameplay.casinomobile.controls.history.HistoryDetailPage.BaccaratHeader target, Object source) {
    View view;
    view = finder.findById(source, 2131427518);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427518' for field 'resultIcon' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.resultIcon = (android.widget.ImageView) view;
    view = finder.findById(source, 2131427519);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427519' for field 'playerCardsLabel' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.playerCardsLabel = (android.widget.TextView) view;
    view = finder.findById(source, 2131427520);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427520' for field 'playerCards' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.playerCards = (gameplay.casinomobile.controls.cards.CardsHolder) view;
    view = finder.findById(source, 2131427521);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427521' for field 'bankerCardsLabel' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.bankerCardsLabel = (android.widget.TextView) view;
    view = finder.findById(source, 2131427522);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427522' for field 'bankerCards' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.bankerCards = (gameplay.casinomobile.controls.cards.CardsHolder) view;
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
    // winLose is cast to DecimalField because the constructor calls setDecimal on it. A plain
    // TextView under this id would fail here.
    view = finder.findById(source, 2131427409);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427409' for field 'winLose' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.winLose = (gameplay.casinomobile.controls.textfields.DecimalField) view;
    // dice is required even though the constructor sets its image only when luckyNumber lies in
    // 1..12. For any other number the view must still exist in the layout.
    view = finder.findById(source, 2131427515);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427515' for field 'dice' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.dice = (android.widget.ImageView) view;
  }

  /**
   * Nulls every field that inject set, so the header no longer points at its child views. Any use
   * of them after reset and before another inject throws NullPointerException.
   */
  public static void reset(gameplay.casinomobile.controls.history.HistoryDetailPage.BaccaratHeader target) {
    target.resultIcon = null;
    target.playerCardsLabel = null;
    target.playerCards = null;
    target.bankerCardsLabel = null;
    target.bankerCards = null;
    target.betNo = null;
    target.gameCode = null;
    target.date = null;
    target.winLose = null;
    target.dice = null;
  }
}
