/*
 * Binds the three-pictures header's twelve fields from view_history_detail_threepictures: four
 * label and card-holder pairs, one per hand, plus the bet number, code, date and win/lose fields.
 * The constructor needs all four pairs, because it splits data.cards on '#' into four parts and
 * fills one pair from each part. Labels are looked up before card holders. That order matters only
 * when a lookup fails, since then only the fields before the failing one are set.
 */
package gameplay.casinomobile.controls.history;

import android.view.View;

import butterknife.ButterKnife;

public class HistoryDetailPage$ThreepicturesHeader$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final gameplay.casinomobile.controls.history.HistoryDetailPage.ThreepicturesHeader target, Object source) {
    View view;
    // p1 to p3 labels get both text and a colour from the result in the constructor.
    // p4_cards_label shows the 'D:' line and gets text only.
    view = finder.findById(source, 2131427530);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427530' for field 'p1_cards_label' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.p1_cards_label = (android.widget.TextView) view;
    view = finder.findById(source, 2131427532);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427532' for field 'p2_cards_label' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.p2_cards_label = (android.widget.TextView) view;
    view = finder.findById(source, 2131427534);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427534' for field 'p3_cards_label' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.p3_cards_label = (android.widget.TextView) view;
    view = finder.findById(source, 2131427536);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427536' for field 'p4_cards_label' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.p4_cards_label = (android.widget.TextView) view;
    // Each card holder must be a CardsHolder, since the constructor calls show with
    // History.parseCards of one '#'-separated part.
    view = finder.findById(source, 2131427531);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427531' for field 'p1_cards' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.p1_cards = (gameplay.casinomobile.controls.cards.CardsHolder) view;
    view = finder.findById(source, 2131427533);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427533' for field 'p2_cards' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.p2_cards = (gameplay.casinomobile.controls.cards.CardsHolder) view;
    view = finder.findById(source, 2131427535);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427535' for field 'p3_cards' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.p3_cards = (gameplay.casinomobile.controls.cards.CardsHolder) view;
    view = finder.findById(source, 2131427537);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427537' for field 'p4_cards' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.p4_cards = (gameplay.casinomobile.controls.cards.CardsHolder) view;
    // There is no resultIcon lookup here. This header shows the result only through the label
    // colours.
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
  }

  /**
   * Nulls all twelve fields, label and card pairs included. Until inject runs again, reading them
   * throws NullPointerException.
   */
  public static void reset(gameplay.casinomobile.controls.history.HistoryDetailPage.ThreepicturesHeader target) {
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
