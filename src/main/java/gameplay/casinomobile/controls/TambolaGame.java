/*
 * A dice-style game view for Tambola that pairs a TambolaBetArea with a TambolaNumber display.
 * Each round passes through startBet, which hides the marker and clears the number, stopBet, which
 * puts the display into its waiting state, and commitSucceed, which shows the result; createResult
 * turns a server message into a TambolaResult for this table.
 */
package gameplay.casinomobile.controls;

import android.content.Context;

import gameplay.casinomobile.R;
import gameplay.casinomobile.controls.basic.TambolaNumber;
import gameplay.casinomobile.controls.betarea.TambolaBetArea;
import gameplay.casinomobile.domains.GameInfo;
import gameplay.casinomobile.domains.GameResult;
import gameplay.casinomobile.domains.TambolaResult;
import gameplay.casinomobile.games.TambolaTypes;

import org.codehaus.jackson.node.ObjectNode;

public class TambolaGame extends GameWithDice {

    private TambolaNumber holder;

    public TambolaGame(Context context, int tableID) {
        super(context, tableID);
        // Narrows the bet area and desk kept by the superclass to their Tambola types; a different
        // type throws ClassCastException.
        ba = (TambolaBetArea) betArea;
        holder = (TambolaNumber) desk;
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_tambola;
    }

    @Override
    public void startBet() {
        super.startBet();
        ba.hide_marker();
        holder.clear();
    }

    @Override
    protected GameInfo createGameInfo(int tableID) {
        return new GameInfo(new TambolaTypes(), tableID, 9);
    }

    @Override
    public GameResult createResult(ObjectNode node) {
        // The "result" field is read twice, as text to build the result and as an integer for the
        // ball; a missing field makes get return null and the call on it throw.
        TambolaResult result = new TambolaResult(node.get("result").asText());
        result.table = this.gameInfo.tableId;
        result.roundId = node.get("roundid").asInt();
        result.shoe = node.get("shoe").asInt();
        result.round = node.get("round").asInt();
        result.cards = node.get("cards").asText();
        result.ball = node.get("result").asInt();
        return result;
    }


    @Override
    public void commitSucceed(GameResult result) {
        super.commitSucceed(result);
        holder.show(result);
    }

    @Override
    public void stopBet() {
        super.stopBet();
        holder.waiting();
    }

}
