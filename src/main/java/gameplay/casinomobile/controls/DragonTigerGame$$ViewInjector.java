/*
 * Binds the four views a DragonTigerGame needs, after the base Game bindings, and clears them
 * again on reset. inject looks up each id through the finder, fails with an IllegalStateException
 * as soon as one is missing, and casts the view to its field's type. reset first runs the parent
 * reset and then nulls the same four fields.
 */
package gameplay.casinomobile.controls;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;

import gameplay.casinomobile.R;
import gameplay.casinomobile.controls.basic.PointCounter;
import gameplay.casinomobile.controls.cards.FullCardsHolder;

// Generated code from Butter Knife. Do not modify!
public class DragonTigerGame$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final gameplay.casinomobile.controls.DragonTigerGame target, Object source) {
    // Parent bindings run first, so the fields declared on Game are set before these four.
    Game$$ViewInjector.inject(finder, target, source);

    View view;
    view = finder.findById(source, R.id.dragon_counter);
    // A missing view stops binding here, and any fields after it stay unset.
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427376' for field 'dragonCounter' was not found. If this view is optional add '@Optional' annotation.");
    }
    // The cast assumes the layout declares this id with a PointCounter; a different view class
    // throws ClassCastException.
    target.dragonCounter = (PointCounter) view;
    view = finder.findById(source, R.id.tiger_counter);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427375' for field 'tigerCounter' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.tigerCounter = (PointCounter) view;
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

  public static void reset(gameplay.casinomobile.controls.DragonTigerGame target) {
    // Mirrors inject: parent fields are released first, then the four fields set above.
    Game$$ViewInjector.reset(target);
    target.dragonCounter = null;
    target.tigerCounter = null;
    target.cardsPanel = null;
    target.cardsHolder = null;
  }
}
