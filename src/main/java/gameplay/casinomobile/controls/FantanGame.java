/*
 * Runs a Fantan table on GameWithDice, where each dealt or cleared card goes both to a
 * three-picture card holder and to the bet area's bead panel. The constructor casts the inherited
 * betArea and desk to those types once, and later calls use the typed fields. init prepares the
 * bead panel and hides the marker. Each new betting round resets the holder, clears the beads,
 * hides the marker and calls showPowerup(-1), which turns the payout display off. showPowerup
 * shows the payout only for points 8 and 9.
 */
package gameplay.casinomobile.controls;

import android.content.Context;
import android.util.Log;

import gameplay.casinomobile.R;
import gameplay.casinomobile.controls.basic.ThreepicturesCards;
import gameplay.casinomobile.controls.betarea.FantanBetArea;
import gameplay.casinomobile.domains.FantanResult;
import gameplay.casinomobile.domains.GameInfo;
import gameplay.casinomobile.domains.GameResult;
import gameplay.casinomobile.domains.messages.ClearCardMessage;
import gameplay.casinomobile.domains.messages.DealMessage;
import gameplay.casinomobile.games.FantanTypes;

import org.codehaus.jackson.node.ObjectNode;

public class FantanGame extends GameWithDice {
    private FantanBetArea fantanBa;


    private ThreepicturesCards holder;

    public FantanGame(Context context, int tableID) {
        super(context, tableID);

        // The casts run after super, so the superclass constructor must already have set betArea
        // and desk to these types. ba and fantanBa point to the same object, and fantanBa gives
        // typed access to beadPanel and hide_marker.
        ba = (FantanBetArea) betArea;
        fantanBa = (FantanBetArea) betArea;
        holder = (ThreepicturesCards) desk;
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_fantan;
    }

    @Override
    public void init() {
        super.init();
        fantanBa.beadPanel.init();
        fantanBa.hide_marker();
    }

    @Override
    public void startBet() {
        super.startBet();
        resetCounter();
        // -1 falls into the else branch of showPowerup, so every betting round starts with the
        // payout hidden.
        showPowerup(-1);
    }

    @Override
    protected GameInfo createGameInfo(int tableId) {
        return new GameInfo(
                new FantanTypes(),
                tableId,
                10
        );
    }

    @Override
    public GameResult createResult(ObjectNode jsonResult) {
        FantanResult result = new FantanResult(jsonResult.get("result").asText());
        result.table = gameInfo.tableId;
        result.roundId = jsonResult.get("roundid").asInt();
        result.shoe = jsonResult.get("shoe").asInt();
        result.round = jsonResult.get("round").asInt();
        result.cards = jsonResult.get("cards").asText();
        return result;
    }


    @Override
    public void resetCounter() {
        holder.reset();
        fantanBa.beadPanel.clear();
        fantanBa.hide_marker();
    }

    @Override
    public void deal(DealMessage msg) {
        holder.place(msg.pos, msg.card, true);
        // The bead panel gets the same position and card as the holder.
        fantanBa.beadPanel.add(msg.pos, msg.card);
    }

    @Override
    public void clearCard(ClearCardMessage msg) {
        fantanBa.beadPanel.remove(msg.value);
        holder.remove(msg.value);
    }

    @Override
    public void commitSucceed(GameResult result) {
        super.commitSucceed(result);
    }

    @Override
    protected void resizeVideo(Boolean fullScreen) {
        // the video keeps its layout size in this game
    }

    @Override
    public void showPowerup(int point) {
        Log.d("Power", "power up : " + point);
        fantanBa.beadPanel.showPowerup(point);
        // Only 8 and 9 show the payout; for example, 8 gives showPayout(true), while 5 or -1 gives
        // false. The point is passed to the bead panel either way.
        if (point == 8 || point == 9) {
            ba.showPayout(true);
        } else {
            ba.showPayout(false);
        }
    }
}
