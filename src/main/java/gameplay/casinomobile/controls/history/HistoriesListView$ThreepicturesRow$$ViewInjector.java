/*
 * Binds the twelve child views of a ThreepicturesRow and clears them again. inject looks up each
 * id through the Finder in source, throwing IllegalStateException at the first absent one and
 * casting each found view to its field's type. reset nulls the same twelve fields. Unlike the
 * other row injectors there is no result icon; the layout supplies four labelled hands plus the
 * bet number, code, date and win/loss views.
 */
package gameplay.casinomobile.controls.history;

import android.view.View;

import butterknife.ButterKnife;

import gameplay.casinomobile.R;

public class HistoriesListView$ThreepicturesRow$$ViewInjector {
  /**
   * All four labels are bound before any hand. So an absent p2_cards leaves every label and
   * p1_cards set, while p2_cards through winLose stay unbound. A view of the wrong class fails its
   * cast with ClassCastException.
   */
  public static void inject(ButterKnife.Finder finder, final gameplay.casinomobile.controls.history.HistoriesListView.ThreepicturesRow target, Object source) {
    View view;
    // Labels p1 to p3 name the three player hands and p4 the dealer hand; ThreepicturesRow
    // prefixes them with P1, P2, P3 and D.
    view = finder.findById(source, R.id.p1_cards_label);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427530' for field 'p1_cards_label' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.p1_cards_label = (android.widget.TextView) view;
    view = finder.findById(source, R.id.p2_cards_label);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427532' for field 'p2_cards_label' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.p2_cards_label = (android.widget.TextView) view;
    view = finder.findById(source, R.id.p3_cards_label);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427534' for field 'p3_cards_label' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.p3_cards_label = (android.widget.TextView) view;
    view = finder.findById(source, R.id.p4_cards_label);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427536' for field 'p4_cards_label' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.p4_cards_label = (android.widget.TextView) view;
    // p1_cards to p4_cards receive the four '#'-separated groups of data.cards, in that order.
    view = finder.findById(source, R.id.p1_cards);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427531' for field 'p1_cards' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.p1_cards = (gameplay.casinomobile.controls.cards.CardsHolder) view;
    view = finder.findById(source, R.id.p2_cards);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427533' for field 'p2_cards' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.p2_cards = (gameplay.casinomobile.controls.cards.CardsHolder) view;
    view = finder.findById(source, R.id.p3_cards);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427535' for field 'p3_cards' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.p3_cards = (gameplay.casinomobile.controls.cards.CardsHolder) view;
    view = finder.findById(source, R.id.p4_cards);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427537' for field 'p4_cards' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.p4_cards = (gameplay.casinomobile.controls.cards.CardsHolder) view;
    // From here on the ids are the four that every history row binds: bet number, game code, date
    // and win/loss.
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
   * Nulls every field inject sets, with no checks, so it also works after a partial inject.
   */
  public static void reset(gameplay.casinomobile.controls.history.HistoriesListView.ThreepicturesRow target) {
    target.p1_cards_label = null;
    target.p2_cards_label = null;
    target.p3_cards_label = null;
    target.p4_cards_label = null;
    target.p1_cards = null;
    target.p2_cards = null;
    target.p3_cards = null;
    target.p4_cards = null;
    target.betNo = null;
    target.gameCode = null;
    target.date = null;
    target.winLose = null;
  }
}
