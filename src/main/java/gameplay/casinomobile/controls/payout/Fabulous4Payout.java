/*
 * Builds the Fabulous4 payout table as Payout rows, each pairing a string resource id for a bet
 * with one for its payout text. getList makes a new list on each call. Nothing here sorts the
 * rows, so callers receive them in the order they are added: banker bets, player bets, tie, the
 * suited and pair side bets, then the two fabulous4 bets.
 */
package gameplay.casinomobile.controls.payout;

import gameplay.casinomobile.R;

import java.util.ArrayList;

public class Fabulous4Payout {

    public static ArrayList<Payout> getList() {
        ArrayList<Payout> list = new ArrayList<Payout>();

        // Within each side the _4 and _1 bets come before the plain win, and the player rows
        // mirror the banker rows.
        list.add(new Payout(R.string.fabulous4_banker_win_4, R.string.fabulous4_banker_win_4_payout));
        list.add(new Payout(R.string.fabulous4_banker_win_1, R.string.fabulous4_banker_win_1_payout));
        list.add(new Payout(R.string.fabulous4_banker_win, R.string.fabulous4_banker_win_payout));

        list.add(new Payout(R.string.fabulous4_player_win_4, R.string.fabulous4_player_win_4_payout));
        list.add(new Payout(R.string.fabulous4_player_win_1, R.string.fabulous4_player_win_1_payout));
        list.add(new Payout(R.string.fabulous4_player_win, R.string.fabulous4_player_win_payout));

        list.add(new Payout(R.string.fabulous4_tie, R.string.fabulous4_tie_payout));

        list.add(new Payout(R.string.fabulous4_suited_only, R.string.fabulous4_suited_only_payout));
        list.add(new Payout(R.string.fabulous4_pair_only, R.string.fabulous4_pair_only_payout));
        list.add(new Payout(R.string.fabulous4_suited_pair, R.string.fabulous4_suited_pair_payout));

        list.add(new Payout(R.string.fabulous4_banker_fabulous4, R.string.fabulous4_banker_fabulous4_payout));
        list.add(new Payout(R.string.fabulous4_player_fabulous4, R.string.fabulous4_player_fabulous4_payout));

        return list;
    }
}
