/*
 * Binds the nine child views of a DragonTigerRow and clears them again. inject looks up each id
 * through the Finder in source, in field order, throwing IllegalStateException at the first one
 * that is absent and casting each found view to its field's type. reset nulls the same fields. The
 * ids are the generic left and right card slots of the cards-game layout, which BaccaratRow and
 * SevenUpRow also inflate.
 */
package gameplay.casinomobile.controls.history;

import android.view.View;

import butterknife.ButterKnife;

import gameplay.casinomobile.R;

public class HistoriesListView$DragonTigerRow$$ViewInjector {
  /**
   * Fields set before an absent id keep their views when the exception leaves, and a view of
   * another class fails its cast with ClassCastException. Unlike BaccaratRow's injector, no dice
   * view is required here.
   */
  public static void inject(ButterKnife.Finder finder, final gameplay.casinomobile.controls.history.HistoriesListView.DragonTigerRow target, Object source) {
    View view;
    view = finder.findById(source, R.id.result_icon);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427518' for field 'resultIcon' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.resultIcon = (android.widget.ImageView) view;
    // The left slots become the dragon label and hand, which DragonTigerRow fills from
    // data.playerCards().
    view = finder.findById(source, R.id.left_cards_label);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427519' for field 'dragonCardsLabel' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.dragonCardsLabel = (android.widget.TextView) view;
    view = finder.findById(source, R.id.left_cards);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427520' for field 'dragonCards' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.dragonCards = (gameplay.casinomobile.controls.cards.CardsHolder) view;
    // The right slots become the tiger label and hand, which DragonTigerRow fills from
    // data.bankerCards().
    view = finder.findById(source, R.id.right_cards_label);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427521' for field 'tigerCardsLabel' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.tigerCardsLabel = (android.widget.TextView) view;
    view = finder.findById(source, R.id.right_cards);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427522' for field 'tigerCards' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.tigerCards = (gameplay.casinomobile.controls.cards.CardsHolder) view;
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
  }

  /**
   * Nulls each field inject sets, unconditionally, so it also works after a partial inject.
   */
  public static void reset(gameplay.casinomobile.controls.history.HistoriesListView.DragonTigerRow target) {
    target.resultIcon = null;
    target.dragonCardsLabel = null;
    target.dragonCards = null;
    target.tigerCardsLabel = null;
    target.tigerCards = null;
    target.betNo = null;
    target.gameCode = null;
    target.date = null;
    target.winLose = null;
  }
}
