/*
 * Binds the dragon-tiger header's nine fields. That header inflates the baccarat layout, so the
 * dragon fields take the left-side views and the tiger fields the right-side ones, under the same
 * ids the baccarat injector uses for player and banker. There is no dice field here, so the
 * layout's dice view stays unbound and keeps whatever the layout gives it. inject must follow the
 * constructor's inflate, because source is the header itself.
 */
package gameplay.casinomobile.controls.history;

import android.view.View;

import butterknife.ButterKnife;

public class HistoryDetailPage$DragonTigerHeader$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final gameplay.casinomobile.controls.history.HistoryDetailPage.DragonTigerHeader target, Object source) {
    View view;
    // The first lookup that finds nothing throws, so a layout without resultIcon binds none of the
    // fields below.
    view = finder.findById(source, 2131427518);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427518' for field 'resultIcon' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.resultIcon = (android.widget.ImageView) view;
    view = finder.findById(source, 2131427519);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427519' for field 'dragonCardsLabel' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.dragonCardsLabel = (android.widget.TextView) view;
    // dragonCards is filled from data.playerCards() in the constructor and tigerCards from
    // data.bankerCards(). Swapping these ids would swap which hand appears on which side.
    view = finder.findById(source, 2131427520);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427520' for field 'dragonCards' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.dragonCards = (gameplay.casinomobile.controls.cards.CardsHolder) view;
    view = finder.findById(source, 2131427521);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427521' for field 'tigerCardsLabel' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.tigerCardsLabel = (android.widget.TextView) view;
    view = finder.findById(source, 2131427522);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427522' for field 'tigerCards' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.tigerCards = (gameplay.casinomobile.controls.cards.CardsHolder) view;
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
    // winLose must be a DecimalField, since the constructor calls setDecimal with returnAmount
    // minus betAmount.
    view = finder.findById(source, 2131427409);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427409' for field 'winLose' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.winLose = (gameplay.casinomobile.controls.textfields.DecimalField) view;
  }

  /**
   * Clears all nine references, including the two card holders. They stay null until the next
   * inject.
   */
  public static void reset(gameplay.casinomobile.controls.history.HistoryDetailPage.DragonTigerHeader target) {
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
