/*
 * Three-pictures game view that keeps four position scores in a ThreepicturesPoint and mirrors
 * them on both the bet area and the card holder. Dealt cards appear on the holder at once while
 * their score update runs four seconds later; commitSucceed adds the result's cards and refreshes,
 * and startBet clears scores and cards for the next round.
 */
package gameplay.casinomobile.controls;

import android.content.Context;

import gameplay.casinomobile.R;
import gameplay.casinomobile.controls.basic.ThreepicturesCards;
import gameplay.casinomobile.controls.basic.ThreepicturesPoint;
import gameplay.casinomobile.controls.betarea.ThreepicturesBetArea;
import gameplay.casinomobile.domains.GameInfo;
import gameplay.casinomobile.domains.GameResult;
import gameplay.casinomobile.domains.ThreepicturesResult;
import gameplay.casinomobile.domains.messages.ClearCardMessage;
import gameplay.casinomobile.domains.messages.DealMessage;
import gameplay.casinomobile.games.ThreepicturesTypes;

import org.codehaus.jackson.node.ObjectNode;

public class ThreepicturesGame extends GameWithDice {

    private ThreepicturesCards holder;
    private ThreepicturesPoint points;

    public ThreepicturesGame(Context context, int tableID) {
        super(context, tableID);
        ba = (ThreepicturesBetArea) betArea;
        holder = (ThreepicturesCards) desk;
        // Held only in memory, not in the layout, so it is emptied explicitly by resetCounter.
        points = new ThreepicturesPoint(context);
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_threepictures;
    }

    @Override
    public void startBet() {
        super.startBet();
        // Starts each betting round from empty scores and an empty holder.
        resetCounter();
    }

    @Override
    protected GameInfo createGameInfo(int tableID) {
        return new GameInfo(new ThreepicturesTypes(), tableID, 6);
    }

    @Override
    public GameResult createResult(ObjectNode node) {
        // Copies the round identifiers and card string from the message; a missing field makes get
        // return null and the read on it throw.
        ThreepicturesResult result = new ThreepicturesResult(node.get("result").asText());
        result.table = this.gameInfo.tableId;
        result.roundId = node.get("roundid").asInt();
        result.shoe = node.get("shoe").asInt();
        result.round = node.get("round").asInt();
        result.cards = node.get("cards").asText();
        return result;
    }

    @Override
    public void resetCounter() {
        points.clear();
        // Pushes the cleared scores to both views before the cards are removed.
        showPoint();
        holder.reset();
    }

    @Override
    public void deal(final DealMessage msg) {
        // With delay set, the score update runs 4000 ms later on the view's handler, after the
        // next line has already placed the card.
        place(msg, true);
        holder.place(msg.pos, msg.card, true);
    }

    @Override
    public void clearCard(final ClearCardMessage msg) {
        // Removes only the card; the scores computed earlier stay as they are.
        holder.remove(msg.value);
    }

    @Override
    public void commitSucceed(GameResult result) {
        super.commitSucceed(result);
        final ThreepicturesResult r = (ThreepicturesResult) result;
        points.addCards(r.cards);
        showPoint();
    }

    private void place(final DealMessage msg, boolean delay) {
        if (delay) {
            postDelayed(new Runnable() {
                @Override
                public void run() {
                    points.add(msg.pos, msg.card);
                    showPoint();
                }
            }, 4000);
        } else {
            points.add(msg.pos, msg.card);
            showPoint();
        }
    }

    private void showPoint() {
        // Positions 1 to 4 get the same text and color on the bet area and on the holder, so both
        // show the same scores after each call.
        ba.showPoint(1, points.stringify(1, false), points.getColorType(1));
        ba.showPoint(2, points.stringify(2, false), points.getColorType(2));
        ba.showPoint(3, points.stringify(3, false), points.getColorType(3));
        ba.showPoint(4, points.stringify(4, false), points.getColorType(4));

        holder.showPoint(1, points.stringify(1, false), points.getColorType(1));
        holder.showPoint(2, points.stringify(2, false), points.getColorType(2));
        holder.showPoint(3, points.stringify(3, false), points.getColorType(3));
        holder.showPoint(4, points.stringify(4, false), points.getColorType(4));
    }

}
