/*
 * Binds the seven-up header's nine fields from the baccarat layout that header inflates. The list
 * is the baccarat list without dice, so the layout's dice view is left unbound. Player fields take
 * the left-side views and banker fields the right-side ones. ButterKnife.inject(this) in the
 * constructor passes the header as both target and source, after inflate has filled it.
 */
package gameplay.casinomobile.controls.history;

import android.view.View;

import butterknife.ButterKnife;

public class HistoryDetailPage$SevenUpHeader$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final gameplay.casinomobile.controls.history.HistoryDetailPage.SevenUpHeader target, Object source) {
    View view;
    // Lookups run in order. A missing resultIcon throws before any field is set, while a missing
    // later view leaves the earlier fields already bound.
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
    // playerCards and bankerCards must be CardsHolder views, because the constructor calls show on
    // both. Another view class under these ids fails the cast with ClassCastException.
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
    view = finder.findById(source, 2131427409);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427409' for field 'winLose' was not found. If this view is optional add '@Optional' annotation.");
    }
    // winLose must be a DecimalField, since the constructor calls setDecimal with returnAmount
    // minus betAmount.
    target.winLose = (gameplay.casinomobile.controls.textfields.DecimalField) view;
  }

  /**
   * Clears all nine fields. Until inject runs again, any constructor-style use of them throws
   * NullPointerException.
   */
  public static void reset(gameplay.casinomobile.controls.history.HistoryDetailPage.SevenUpHeader target) {
    target.resultIcon = null;
    target.playerCardsLabel = null;
    target.playerCards = null;
    target.bankerCardsLabel = null;
    target.bankerCards = null;
    target.betNo = null;
    target.gameCode = null;
    target.date = null;
    target.winLose = null;
  }
}
