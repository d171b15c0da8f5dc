/*
 * Binds the nine bet-spot image views of a BaccaratBetArea by resource id, as ButterKnife's inject
 * step for that class. inject looks each id up through the finder on the source and assigns the
 * result to the matching public field, stopping with an IllegalStateException at the first id that
 * is missing. Fields bound before such a failure stay set. reset sets all nine fields back to
 * null.
 */
package gameplay.casinomobile.controls.betarea;

import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;

import gameplay.casinomobile.R;

public class BaccaratBetArea$$ViewInjector {
    /**
     * Each lookup is checked before the cast, so a missing view is reported with its field name
     * instead of surfacing later as a NullPointerException; a view of another type would still
     * fail the ImageView cast with a ClassCastException.
     */
    public static void inject(ButterKnife.Finder finder, final gameplay.casinomobile.controls.betarea.BaccaratBetArea target, Object source) {
        // One variable is reused for every lookup; each result is stored in its field before the
        // next findById overwrites it.
        View view;
        view = finder.findById(source, R.id.bet_b_natural8);
        if (view == null) {
            // The message names the field that could not be bound and points to the @Optional
            // annotation for views that may be absent.
            throw new IllegalStateException("Required view with id '2131427402' for field 'betBNatural8' was not found. If this view is " +
                    "optional add '@Optional' annotation.");
        }
        target.betBNatural8 = (ImageView) view;
        view = finder.findById(source, R.id.bet_b_natural9);
        if (view == null) {
            throw new IllegalStateException("Required view with id '2131427401' for field 'betBNatural9' was not found. If this view is " +
                    "optional add '@Optional' annotation.");
        }
        target.betBNatural9 = (ImageView) view;
        view = finder.findById(source, R.id.bet_p_natural8);
        if (view == null) {
            throw new IllegalStateException("Required view with id '2131427400' for field 'betPNatural8' was not found. If this view is " +
                    "optional add '@Optional' annotation.");
        }
        target.betPNatural8 = (ImageView) view;
        view = finder.findById(source, R.id.bet_p_natural9);
        if (view == null) {
            throw new IllegalStateException("Required view with id '2131427399' for field 'betPNatural9' was not found. If this view is " +
                    "optional add '@Optional' annotation.");
        }
        target.betPNatural9 = (ImageView) view;
        view = finder.findById(source, R.id.bet_player);
        if (view == null) {
            throw new IllegalStateException("Required view with id '2131427397' for field 'betPlayer' was not found. If this view is " +
                    "optional add '@Optional' annotation.");
        }
        target.betPlayer = (ImageView) view;
        view = finder.findById(source, R.id.bet_tie);
        if (view == null) {
            throw new IllegalStateException("Required view with id '2131427404' for field 'betTie' was not found. If this view is " +
                    "optional add '@Optional' annotation.");
        }
        target.betTie = (ImageView) view;
        view = finder.findById(source, R.id.bet_banker);
        if (view == null) {
            throw new IllegalStateException("Required view with id '2131427398' for field 'betBanker' was not found. If this view is " +
                    "optional add '@Optional' annotation.");
        }
        target.betBanker = (ImageView) view;
        view = finder.findById(source, R.id.bet_player_pair);
        if (view == null) {
            throw new IllegalStateException("Required view with id '2131427403' for field 'betPlayerPair' was not found. If this view is " +
                    "optional add '@Optional' annotation.");
        }
        target.betPlayerPair = (ImageView) view;
        view = finder.findById(source, R.id.bet_banker_pair);
        if (view == null) {
            throw new IllegalStateException("Required view with id '2131427405' for field 'betBankerPair' was not found. If this view is " +
                    "optional add '@Optional' annotation.");
        }
        target.betBankerPair = (ImageView) view;
    }

    /**
     * Clears every field that inject sets, so the target stops holding view references once its
     * views are released.
     */
    public static void reset(gameplay.casinomobile.controls.betarea.BaccaratBetArea target) {
        target.betBNatural8 = null;
        target.betBNatural9 = null;
        target.betPNatural8 = null;
        target.betPNatural9 = null;
        target.betPlayer = null;
        target.betTie = null;
        target.betBanker = null;
        target.betPlayerPair = null;
        target.betBankerPair = null;
    }
}
