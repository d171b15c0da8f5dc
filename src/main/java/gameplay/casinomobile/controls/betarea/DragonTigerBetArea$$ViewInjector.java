/*
 * Binds DragonTigerBetArea's seven public ImageView fields to views found by resource id through
 * the given ButterKnife Finder; reset sets them back to null. inject checks each lookup in turn
 * and throws IllegalStateException at the first missing view, so fields bound before it stay set
 * and later ones stay untouched.
 */
package gameplay.casinomobile.controls.betarea;

import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;

import gameplay.casinomobile.R;

public class DragonTigerBetArea$$ViewInjector {
  /**
   * source is passed unchanged to finder.findById for every lookup.
   */
  public static void inject(ButterKnife.Finder finder, final gameplay.casinomobile.controls.betarea.DragonTigerBetArea target, Object source) {
    View view;
    view = finder.findById(source, R.id.bet_dragonodd);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427479' for field 'betDragonOdd' was not found. If this view is optional add '@Optional' annotation.");
    }
    // The cast throws ClassCastException if the view under this id is not an ImageView.
    target.betDragonOdd = (ImageView) view;
    view = finder.findById(source, R.id.bet_dragoneven);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427480' for field 'betDragonEven' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.betDragonEven = (ImageView) view;
    view = finder.findById(source, R.id.bet_dragon);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427477' for field 'betDragon' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.betDragon = (ImageView) view;
    view = finder.findById(source, R.id.bet_tie);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427404' for field 'betTie' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.betTie = (ImageView) view;
    view = finder.findById(source, R.id.bet_tiger);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427478' for field 'betTiger' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.betTiger = (ImageView) view;
    view = finder.findById(source, R.id.bet_tigerodd);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427482' for field 'betTigerOdd' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.betTigerOdd = (ImageView) view;
    view = finder.findById(source, R.id.bet_tigereven);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427481' for field 'betTigerEven' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.betTigerEven = (ImageView) view;
  }

  /**
   * Clears every field that inject sets, so the target no longer holds references to these views.
   */
  public static void reset(gameplay.casinomobile.controls.betarea.DragonTigerBetArea target) {
    target.betDragonOdd = null;
    target.betDragonEven = null;
    target.betDragon = null;
    target.betTie = null;
    target.betTiger = null;
    target.betTigerOdd = null;
    target.betTigerEven = null;
  }
}
