/*
 * Binds the seven bet-spot ImageViews of a Fabulous4BetArea by looking up each resource id through
 * the ButterKnife Finder on the given source, and releases them again. inject and reset handle the
 * same fields in the same order: player, tie, banker, player pair, banker pair, player fabulous4
 * and banker fabulous4. inject must run before the target touches these fields, and reset undoes
 * it.
 */
package gameplay.casinomobile.controls.betarea;

import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;

import gameplay.casinomobile.R;

public class Fabulous4BetArea$$ViewInjector
{
  /**
   * Looks up each field in turn and stops at the first id that is not found by throwing
   * IllegalStateException. Fields assigned before that point stay set, and the later ones stay as
   * they were.
   */
  public static void inject(ButterKnife.Finder finder, Fabulous4BetArea target, Object source)
  {
    // A null check comes before each cast, so a missing view gives a readable error. A view of
    // another class would still fail at the cast with ClassCastException.
    View view = finder.findById(source, R.id.bet_player);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427397' for field 'betPlayer' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.betPlayer = ((ImageView)view);
    view = finder.findById(source, R.id.bet_tie);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427404' for field 'betTie' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.betTie = ((ImageView)view);
    view = finder.findById(source, R.id.bet_banker);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427398' for field 'betBanker' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.betBanker = ((ImageView)view);
    view = finder.findById(source, R.id.bet_player_pair);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427403' for field 'betPlayerPair' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.betPlayerPair = ((ImageView)view);
    view = finder.findById(source, R.id.bet_banker_pair);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427405' for field 'betBankerPair' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.betBankerPair = ((ImageView)view);
    view = finder.findById(source, R.id.bet_player_fabulous4);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427483' for field 'betPlayerFabulous4' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.betPlayerFabulous4 = ((ImageView)view);
    view = finder.findById(source, R.id.bet_banker_fabulous4);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427484' for field 'betBankerFabulous4' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.betBankerFabulous4 = ((ImageView)view);
  }
  
  /**
   * Nulls every field that inject assigned so the target no longer refers to the views. Any later
   * use of these fields needs a fresh inject first.
   */
  public static void reset(Fabulous4BetArea target)
  {
    target.betPlayer = null;
    target.betTie = null;
    target.betBanker = null;
    target.betPlayerPair = null;
    target.betBankerPair = null;
    target.betPlayerFabulous4 = null;
    target.betBankerFabulous4 = null;
  }
}
