/*
 * Binds the ten child views of a BaccaratRow to its fields and clears them again.
 * ButterKnife.inject(this) in the row's constructor reaches inject here. inject finds each id
 * through the given Finder inside source, throws IllegalStateException at the first id that is
 * absent, and otherwise casts the view to the field's type. reset sets the same ten fields back to
 * null, so every id read here must exist in the cards-game layout that the row inflates
 * beforehand.
 */
package gameplay.casinomobile.controls.history;

import android.view.View;

import butterknife.ButterKnife;

import gameplay.casinomobile.R;

public class HistoriesListView$BaccaratRow$$ViewInjector {
  /**
   * Lookups run in field order and assign as they go. If R.id.date were absent, resultIcon through
   * gameCode would already be set when the exception leaves, while date, winLose and dice would
   * keep their old values. A view found under an id but of another class fails its cast with
   * ClassCastException instead.
   */
  public static void inject(ButterKnife.Finder finder, final gameplay.casinomobile.controls.history.HistoriesListView.BaccaratRow target, Object source) {
    View view;
    view = finder.findById(source, R.id.result_icon);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427518' for field 'resultIcon' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.resultIcon = (android.widget.ImageView) view;
    view = finder.findById(source, R.id.left_cards_label);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427519' for field 'playerCardsLabel' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.playerCardsLabel = (android.widget.TextView) view;
    // left_cards and right_cards carry the player and banker hands here; DragonTigerRow reads the
    // same ids as its dragon and tiger hands.
    view = finder.findById(source, R.id.left_cards);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427520' for field 'playerCards' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.playerCards = (gameplay.casinomobile.controls.cards.CardsHolder) view;
    view = finder.findById(source, R.id.right_cards_label);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427521' for field 'bankerCardsLabel' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.bankerCardsLabel = (android.widget.TextView) view;
    view = finder.findById(source, R.id.right_cards);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427522' for field 'bankerCards' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.bankerCards = (gameplay.casinomobile.controls.cards.CardsHolder) view;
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
    // Of the three rows built on the cards-game layout, only this one requires the dice view;
    // DragonTigerRow and SevenUpRow never look it up.
    view = finder.findById(source, R.id.dice);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427515' for field 'dice' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.dice = (android.widget.ImageView) view;
  }

  /**
   * Nulls exactly the fields inject sets and checks nothing, so it also works on a row whose
   * inject stopped partway.
   */
  public static void reset(gameplay.casinomobile.controls.history.HistoriesListView.BaccaratRow target) {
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
