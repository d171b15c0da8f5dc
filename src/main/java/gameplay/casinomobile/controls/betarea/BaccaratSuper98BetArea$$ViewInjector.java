/*
 * Binds the bet-area views of BaccaratSuper98BetArea to its public fields, and reset clears them
 * again. inject looks up each id through the ButterKnife finder. It fails fast with an
 * IllegalStateException naming the id and field when a view is absent, and casts the rest to their
 * declared widget types. reset nulls the same nineteen fields. ButterKnife.inject(this) in the
 * BetArea constructor reaches inject before initialize runs, so every field is already set when
 * BaccaratSuper98BetArea.initLayout registers the buttons.
 */
package gameplay.casinomobile.controls.betarea;

import android.view.View;

import butterknife.ButterKnife;

import gameplay.casinomobile.R;

public class BaccaratSuper98BetArea$$ViewInjector {
  /**
   * Fields are assigned one by one, so a missing view aborts midway: fields bound earlier keep
   * their views and later ones stay null. Adding a field to BaccaratSuper98BetArea needs a
   * matching lookup here and a matching null in reset.
   */
  public static void inject(ButterKnife.Finder finder, final gameplay.casinomobile.controls.betarea.BaccaratSuper98BetArea target, Object source) {
    // One local is reused for every lookup and holds each result only long enough for the null
    // check and the cast.
    View view;
    // The nine bet buttons come first, then the payout container, then the nine payout lamps.
    view = finder.findById(source, R.id.bet_b_natural8);
    // Every view is required and there is no optional path, so whichever layout getLayout picks
    // must contain each id or construction of the bet area fails.
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427402' for field 'betBNatural8' was not found. If this view is optional add '@Optional' annotation.");
    }
    // The cast throws ClassCastException if the layout declares this id on something other than an
    // ImageView.
    target.betBNatural8 = (android.widget.ImageView) view;
    view = finder.findById(source, R.id.bet_b_natural9);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427401' for field 'betBNatural9' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.betBNatural9 = (android.widget.ImageView) view;
    view = finder.findById(source, R.id.bet_p_natural8);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427400' for field 'betPNatural8' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.betPNatural8 = (android.widget.ImageView) view;
    view = finder.findById(source, R.id.bet_p_natural9);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427399' for field 'betPNatural9' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.betPNatural9 = (android.widget.ImageView) view;
    view = finder.findById(source, R.id.bet_player);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427397' for field 'betPlayer' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.betPlayer = (android.widget.ImageView) view;
    view = finder.findById(source, R.id.bet_tie);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427404' for field 'betTie' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.betTie = (android.widget.ImageView) view;
    view = finder.findById(source, R.id.bet_banker);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427398' for field 'betBanker' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.betBanker = (android.widget.ImageView) view;
    view = finder.findById(source, R.id.bet_player_pair);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427403' for field 'betPlayerPair' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.betPlayerPair = (android.widget.ImageView) view;
    view = finder.findById(source, R.id.bet_banker_pair);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427405' for field 'betBankerPair' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.betBankerPair = (android.widget.ImageView) view;
    // payout is the only container bound here; showSuper98Payout reads its visibility to decide
    // whether lamp states change.
    view = finder.findById(source, R.id.payout);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427640' for field 'payout' was not found. If this view is optional add '@Optional' annotation.");
    }
    // Cast to RelativeLayout to match the field type; a different container type in the layout
    // fails at this line.
    target.payout = (android.widget.RelativeLayout) view;
    // From here on the lookups fill the payout lamps, which showPayout toggles as a group and
    // showSuper98Payout toggles from a result.
    view = finder.findById(source, R.id.bet_b_natural8_payout);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427646' for field 'betBNatural8Payout' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.betBNatural8Payout = (android.widget.ImageView) view;
    view = finder.findById(source, R.id.bet_b_natural9_payout);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427645' for field 'betBNatural9Payout' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.betBNatural9Payout = (android.widget.ImageView) view;
    view = finder.findById(source, R.id.bet_p_natural8_payout);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427644' for field 'betPNatural8Payout' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.betPNatural8Payout = (android.widget.ImageView) view;
    view = finder.findById(source, R.id.bet_p_natural9_payout);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427643' for field 'betPNatural9Payout' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.betPNatural9Payout = (android.widget.ImageView) view;
    view = finder.findById(source, R.id.bet_player_payout);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427641' for field 'betPlayerPayout' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.betPlayerPayout = (android.widget.ImageView) view;
    view = finder.findById(source, R.id.bet_tie_payout);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427648' for field 'betTiePayout' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.betTiePayout = (android.widget.ImageView) view;
    view = finder.findById(source, R.id.bet_banker_payout);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427642' for field 'betBankerPayout' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.betBankerPayout = (android.widget.ImageView) view;
    view = finder.findById(source, R.id.bet_player_pair_payout);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427647' for field 'betPlayerPairPayout' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.betPlayerPairPayout = (android.widget.ImageView) view;
    view = finder.findById(source, R.id.bet_banker_pair_payout);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427649' for field 'betBankerPairPayout' was not found. If this view is optional add '@Optional' annotation.");
    }
    // Last assignment, reached only when all nineteen views exist.
    target.betBankerPairPayout = (android.widget.ImageView) view;
  }

  /**
   * Drops every reference inject set, in the same order. It does not touch mBetButton, which still
   * holds the nine buttons registered by addBetType.
   */
  public static void reset(gameplay.casinomobile.controls.betarea.BaccaratSuper98BetArea target) {
    target.betBNatural8 = null;
    target.betBNatural9 = null;
    target.betPNatural8 = null;
    target.betPNatural9 = null;
    target.betPlayer = null;
    target.betTie = null;
    target.betBanker = null;
    target.betPlayerPair = null;
    target.betBankerPair = null;
    // highlight and showPayout dereference these fields, so they must not run after reset.
    target.payout = null;
    target.betBNatural8Payout = null;
    target.betBNatural9Payout = null;
    target.betPNatural8Payout = null;
    target.betPNatural9Payout = null;
    target.betPlayerPayout = null;
    target.betTiePayout = null;
    target.betBankerPayout = null;
    target.betPlayerPairPayout = null;
    target.betBankerPairPayout = null;
  }
}
