/*
 * Binds the four bet images of a SevenUpBetArea to views found by resource id in a source object,
 * and later clears them. inject looks up each id through the finder, casts the view to ImageView
 * and stores it on the target. If any id is missing it throws IllegalStateException. reset nulls
 * the same four fields so the target stops holding the views.
 */
package gameplay.casinomobile.controls.betarea;

import android.view.View;

import butterknife.ButterKnife;

/**
 * Generated class from Butter Knife.  Do not modify!
 */
public class SevenUpBetArea$$ViewInjector {
  /**
   * Lookups run in field order and stop at the first missing view, so fields assigned before the
   * failure stay set and later ones keep their old values.
   */
  public static void inject(ButterKnife.Finder finder, final gameplay.casinomobile.controls.betarea.SevenUpBetArea target, Object source) {
    View view;
    view = finder.findById(source, gameplay.casinomobile.R.id.bet_player);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427397' for field 'betPlayer' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.betPlayer = (android.widget.ImageView) view;
    view = finder.findById(source, gameplay.casinomobile.R.id.bet_tie);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427404' for field 'betTie' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.betTie = (android.widget.ImageView) view;
    view = finder.findById(source, gameplay.casinomobile.R.id.bet_banker);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427398' for field 'betBanker' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.betBanker = (android.widget.ImageView) view;
    view = finder.findById(source, gameplay.casinomobile.R.id.bet_super7);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427579' for field 'betSuper7' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.betSuper7 = (android.widget.ImageView) view;
  }

  public static void reset(gameplay.casinomobile.controls.betarea.SevenUpBetArea target) {
    target.betPlayer = null;
    target.betTie = null;
    target.betBanker = null;
    target.betSuper7 = null;
  }
}
