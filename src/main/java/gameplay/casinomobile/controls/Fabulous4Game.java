/*
 * Runs a Fabulous 4 table on the baccarat screen, changing only its layout, bet area type, game
 * info, result type and table background. init also makes a logo image post a ShowPayoutEvent on
 * the bus when a finger lifts from it. Results are read from the same JSON keys as the other
 * tables into a Fabulous4Result.
 */
package gameplay.casinomobile.controls;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import gameplay.casinomobile.R;
import gameplay.casinomobile.controls.betarea.Fabulous4BetArea;
import gameplay.casinomobile.domains.Fabulous4Result;
import gameplay.casinomobile.domains.GameInfo;
import gameplay.casinomobile.domains.GameResult;
import gameplay.casinomobile.events.ShowPayoutEvent;
import gameplay.casinomobile.games.Fabulous4Types;
import gameplay.casinomobile.utils.Configuration;

import org.codehaus.jackson.node.ObjectNode;

public class Fabulous4Game extends BaccaratGame {
    public ImageView logo;

    public Fabulous4Game(Context context, int tableID) {
        super(context, tableID);
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_fabulous4;
    }

    @Override
    protected void setupBetAreas() {
        // The layout's bet area must be a Fabulous4BetArea, or this cast throws
        // ClassCastException.
        ba = (Fabulous4BetArea) betArea;
        setupBetArea();
    }

    @Override
    public void init() {
        super.init();
        // The layout must contain fabulous4_logo, because findViewById returns null otherwise and
        // the next line needs the view.
        logo = (ImageView) findViewById(R.id.fabulous4_logo);
        logo.setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Only the lift posts the event, and returning true consumes the press so that the
                // lift is delivered.
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    mBus.post(new ShowPayoutEvent());
                }
                return true;
            }
        });
    }

    @Override
    protected GameInfo createGameInfo(int tableId) {
        return new GameInfo(
                new Fabulous4Types(),
                tableId,
                12
        );
    }

    @Override
    public GameResult createResult(ObjectNode jsonResult) {
        // Every key must be present, because JsonNode.get returns null for a missing one.
        Fabulous4Result result = new Fabulous4Result(jsonResult.get("result").asText());
        result.table = gameInfo.tableId;
        result.roundId = jsonResult.get("roundid").asInt();
        result.shoe = jsonResult.get("shoe").asInt();
        result.round = jsonResult.get("round").asInt();
        result.cards = jsonResult.get("cards").asText();
        return result;
    }

    @Override
    protected void setupTableBg() {
        ImageView tableBackground = (ImageView) findViewById(R.id.table_background_placeholder);
        if (tableBackground != null && Configuration.landscapeOrientation()) {
            int resID;
            if(mPlayer.showVideo) {
                resID = getResources().getIdentifier("table_background_" + gameInfo.tableId, "drawable", getContext().getPackageName());
            } else {
                resID = getResources().getIdentifier("table_bg_purple", "drawable", getContext().getPackageName());
            }
            tableBackground.setBackgroundResource(resID);
        }
    }
}
