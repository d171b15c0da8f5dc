/*
 * Binds the baccarat table's own views onto a BaccaratGame, and clears them again. inject() looks
 * up each id in source through the finder and casts the view into the matching field. It fails at
 * once if any id is absent. reset() runs the parent reset first, then nulls the same five fields.
 */
package gameplay.casinomobile.controls;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;

import gameplay.casinomobile.R;
import gameplay.casinomobile.controls.basic.PointCounter;
import gameplay.casinomobile.controls.cards.FullCardsHolder;

public class BaccaratGame$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, BaccaratGame target, Object source) {
    // The base Game views are bound first, so a missing base view stops injection before any
    // baccarat field is touched.
    Game$$ViewInjector.inject(finder, target, source);

    View view;
    // Every lookup follows the same pattern: a null result throws IllegalStateException naming the
    // field, so a layout without any one of these ids cannot be injected.
    view = finder.findById(source, R.id.banker_counter);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427361' for field 'bankerCounter' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.bankerCounter = (PointCounter) view;
    view = finder.findById(source, R.id.player_counter);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427362' for field 'playerCounter' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.playerCounter = (PointCounter) view;
    view = finder.findById(source, R.id.summary);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427360' for field 'summary' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.summary = (Summary) view;
    view = finder.findById(source, R.id.cards_panel);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427354' for field 'cardsPanel' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.cardsPanel = (RelativeLayout) view;
    view = finder.findById(source, R.id.cards_holder);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427356' for field 'cardsHolder' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.cardsHolder = (FullCardsHolder) view;
  }

  /**
   * Undoes inject() by clearing the parent's views and then these five fields, which lets the
   * views be released.
   */
  public static void reset(BaccaratGame target) {
    Game$$ViewInjector.reset(target);

    target.bankerCounter = null;
    target.playerCounter = null;
    target.summary = null;
    target.cardsPanel = null;
    target.cardsHolder = null;
  }
}
