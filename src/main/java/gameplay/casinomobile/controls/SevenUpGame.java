/*
 * Seven Up table view built on BaccaratGame, reusing its point counters and card holder. It seeds
 * position 1 with a fixed "A7" card counted as 7. This happens when betting stops, or on the first
 * deal if the player counter is still empty. Each dealt card and its value are then placed at the
 * dealt position, and createResult maps a server message to a SevenUpResult.
 */
package gameplay.casinomobile.controls;

import android.content.Context;

import gameplay.casinomobile.R;
import gameplay.casinomobile.controls.betarea.SevenUpBetArea;
import gameplay.casinomobile.domains.Card;
import gameplay.casinomobile.domains.GameInfo;
import gameplay.casinomobile.domains.GameResult;
import gameplay.casinomobile.domains.SevenUpResult;
import gameplay.casinomobile.domains.messages.DealMessage;
import gameplay.casinomobile.games.SevenUpTypes;

import org.codehaus.jackson.node.ObjectNode;

public class SevenUpGame extends BaccaratGame {


    public SevenUpGame(Context context, int tableID) {
        super(context, tableID);
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_sevenup;
    }

    @Override
    protected void setupBetAreas() {
        // Treats the parent's betArea as a SevenUpBetArea before setupBetArea configures it.
        ba = (SevenUpBetArea) betArea;
        setupBetArea();
    }


    @Override
    public void stopBet() {
        super.stopBet();
        // Shows the fixed A7 card, valued 7, at position 1 as soon as betting closes.
        playerCounter.place(1, 7, false);
        cardsHolder.place(1, "A7", false);

    }

    @Override
    public void deal(DealMessage msg) {
        // When the player counter holds no cards, the seed is placed first, so position 1 holds A7
        // before any dealt card is added.
        if (playerCounter.cardSize() <= 0) {
            playerCounter.place(1, 7, false);
            cardsHolder.place(1, "A7", false);
        }
        // getCardValue turns the dealt card into its point value, which goes on the counter chosen
        // for msg.pos; the raw card text goes to cardsHolder at the same position.
        getPointCounter(msg.pos).place(msg.pos, getCardValue(new Card(msg.card)), true);
        cardsHolder.place(msg.pos, msg.card, true);

    }

    @Override
    protected GameInfo createGameInfo(int tableID) {
        return new GameInfo(new SevenUpTypes(), tableID, 5);
    }

    @Override
    public GameResult createResult(ObjectNode content) {
        SevenUpResult result = new SevenUpResult(content.get("result").asText());
        result.table = gameInfo.tableId;
        result.roundId = content.get("roundid").asInt();
        result.shoe = content.get("shoe").asInt();
        result.round = content.get("round").asInt();
        result.cards = content.get("cards").asText();
        return result;
    }


}
