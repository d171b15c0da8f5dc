/*
 * Roulette table view built on GameWithDice, treating the bet area and desk set up by the parent
 * as a RouletteBetArea and a RouletteNumber. The betting round drives the desk. startBet hides the
 * marker, clears the number and starts the unconfirmed scheduler. stopBet puts the number into
 * waiting, stops the scheduler and submits uncommitted chips. commitSucceed shows the result, and
 * createResult turns a server message into a RouletteResult.
 */
package gameplay.casinomobile.controls;

import android.content.Context;

import gameplay.casinomobile.R;
import gameplay.casinomobile.controls.basic.RouletteNumber;
import gameplay.casinomobile.controls.betarea.RouletteBetArea;
import gameplay.casinomobile.domains.GameInfo;
import gameplay.casinomobile.domains.GameResult;
import gameplay.casinomobile.domains.RouletteResult;
import gameplay.casinomobile.games.RouletteTypes;

import org.codehaus.jackson.node.ObjectNode;

public class RouletteGame extends GameWithDice {
    private RouletteNumber holder;

    public RouletteGame(Context context, int tableID) {
        super(context, tableID);
        // betArea and desk are read right after super returns, so the parent constructor must
        // already have set them from this class's layout; other view types there fail the casts.
        ba = (RouletteBetArea) betArea;
        holder = (RouletteNumber) desk;
    }


    @Override
    protected int getLayout() {
        return R.layout.fragment_roulette;
    }

    @Override
    public void startBet() {
        super.startBet();
        ba.hide_marker();
        holder.clear();
        startUnconfirmedScheduler();
    }

    @Override
    protected GameInfo createGameInfo(int tableID) {
        return new GameInfo(new RouletteTypes(), tableID, 4);
    }

    @Override
    public GameResult createResult(ObjectNode content) {

        // Each key is read with ObjectNode.get, which returns null for a missing key, so any
        // absent field throws NullPointerException. "result" is read twice: as text for the
        // constructor and as an int for ball. A value of 17 therefore gives "17" and 17.
        RouletteResult result = new RouletteResult(content.get("result").asText());
        result.table = gameInfo.tableId;
        result.roundId = content.get("roundid").asInt();
        result.shoe = content.get("shoe").asInt();
        result.round = content.get("round").asInt();
        result.cards = content.get("cards").asText();
        result.ball = content.get("result").asInt();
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
        // The scheduler started in startBet is stopped here, so each round runs it only while
        // betting is open.
        stopUnconfirmedScheduler();
        haveUnconfirmedAction = true;
        this.submitUncommittedChipsAmount();
    }
}
