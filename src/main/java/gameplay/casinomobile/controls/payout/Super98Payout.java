/*
 * Builds the Super98 payout table as Payout rows of string resource ids, in a new list on each
 * call. Several rows share one payout string: both pair bets use super98_pair_payout, and all four
 * natural 8 and 9 bets use super98_natural_payout.
 */
package gameplay.casinomobile.controls.payout;

import gameplay.casinomobile.R;

import java.util.ArrayList;

public class Super98Payout {

    public static ArrayList<Payout> getList() {
        ArrayList<Payout> list = new ArrayList<Payout>();

        list.add(new Payout(R.string.super98_player, R.string.super98_player_payout));
        list.add(new Payout(R.string.super98_banker, R.string.super98_banker_payout));
        list.add(new Payout(R.string.super98_tie, R.string.super98_tie_payout));
        list.add(new Payout(R.string.super98_p_pair, R.string.super98_pair_payout));
        list.add(new Payout(R.string.super98_b_pair, R.string.super98_pair_payout));
        list.add(new Payout(R.string.super98_p_natural8, R.string.super98_natural_payout));
        list.add(new Payout(R.string.super98_p_natural9, R.string.super98_natural_payout));
        list.add(new Payout(R.string.super98_b_natural8, R.string.super98_natural_payout));
        list.add(new Payout(R.string.super98_b_natural9, R.string.super98_natural_payout));
        // The closing terms row carries -1 as pay instead of a resource id, so any code that
        // resolves pay as a resource must handle this row.
        list.add(new Payout(R.string.super98_term, -1));

        return list;
    }
}
