/*
 * Drives a Dragon Tiger table screen on top of Game: two point counters and a card holder show the
 * dealt hand, and the video, cards panel and bet area are sized around them. Lifecycle hooks init
 * and startBet clear the counters, enter sizes the portrait layout and picks the table background,
 * and deal and clearCard route each card by its position. Bets on types "4" to "7" are refused
 * both when tapped and when replayed as a rebet once the round index passes 35. createResult turns
 * the server's JSON into a DragonTigerResult for this table.
 */
package gameplay.casinomobile.controls;

import android.content.Context;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.InjectView;

import gameplay.casinomobile.R;
import gameplay.casinomobile.controls.basic.PointCounter;
import gameplay.casinomobile.controls.betarea.ActionsManager;
import gameplay.casinomobile.controls.betarea.ChipsPileSimple;
import gameplay.casinomobile.controls.betarea.DragonTigerBetArea;
import gameplay.casinomobile.controls.cards.FullCardsHolder;
import gameplay.casinomobile.domains.Card;
import gameplay.casinomobile.domains.DragonTigerResult;
import gameplay.casinomobile.domains.GameInfo;
import gameplay.casinomobile.domains.GameResult;
import gameplay.casinomobile.domains.messages.ClearCardMessage;
import gameplay.casinomobile.domains.messages.DealMessage;
import gameplay.casinomobile.games.DragonTigerTypes;
import gameplay.casinomobile.utils.Configuration;

import java.math.BigDecimal;

import org.codehaus.jackson.node.ObjectNode;

public class DragonTigerGame extends Game {
    @InjectView(R.id.dragon_counter)
    public PointCounter dragonCounter;
    @InjectView(R.id.tiger_counter)
    public PointCounter tigerCounter;

    @InjectView(R.id.cards_panel)
    public RelativeLayout cardsPanel;
    @InjectView(R.id.cards_holder)
    public FullCardsHolder cardsHolder;

    public DragonTigerGame(Context context, int tableID) {
        super(context, tableID);
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_dragontiger;
    }

    @Override
    protected void setupBetAreas() {
        // The cast needs the layout's bet area to be a DragonTigerBetArea; any other type throws
        // ClassCastException.
        ba = (DragonTigerBetArea) betArea;
        setupBetArea();
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        // The bet area's own layout is rerun on every pass, after the parent has placed its
        // children.
        ba.initLayout(0, 0, false);
    }

    @Override
    protected void setupBetListener(final String typeName, ImageView betType) {
        // Each bet spot gets its own chips pile, registered under its type name so that later
        // actions can find it by that name.
        final ChipsPileSimple chipsPile = new ChipsPileSimple(betType, ba);
        mActionsManager.registerSimple(typeName, chipsPile);
        betType.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                // Only a finger lift places a bet; a press highlights the spot, and the lift
                // clears the highlight whether or not the bet was accepted. Other actions change
                // nothing, and returning true consumes every event so the lift still arrives after
                // the press.
                if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
                    // bet types 4 to 7 are closed after round 35
                    if (gameInfo.roundIndex > 35 && (
                            typeName.equals("4")
                                    || typeName.equals("5")
                                    || typeName.equals("6")
                                    || typeName.equals("7")
                    )) {
                        // For example, in round 36 a tap on type "5" shows the toast and places no
                        // chips, while in round 35 it bets normally.
                        showToast(getContext().getString(R.string.odd_even_not_available));
                    } else {
                        Log.d("Bet", "Bet on : " + typeName);
                        betOn(typeName, chipsPile);
                    }
                    ba.highlight_ball("");
                } else if (motionEvent.getAction() == MotionEvent.ACTION_DOWN)
                    ba.highlight_ball(typeName);
                return true;
            }
        });
    }

    @Override
    protected boolean additionRebetActionValidation(ActionsManager.SingleAction action) {
        boolean ok = true;
        String type = action.type;
        if (gameInfo.roundIndex > 35 && (
                type.equals("4")
                        || type.equals("5")
                        || type.equals("6")
                        || type.equals("7")
        )
                && action.amount.compareTo(BigDecimal.ZERO) > 0
                ) {
            ok = false;
            showToast(getContext().getString(R.string.odd_even_not_available));
        }
        return ok;
    }

    @Override
    protected void afterInitialize() {
        // Both counters share one calculator instance.
        tigerCounter.calculator = dragonCounter.calculator = new PointCounter.DragonTigerCalculator();
    }

    @Override
    public void enter() {
        super.enter();
        // Landscape keeps the layout's own sizes; only portrait is resized.
        if (!Configuration.landscapeOrientation()) {
            setupPortraitLayout();
        }
        setupTableBg();
        zoomVideo();
    }

    /**
     * Splits the height left after the time field, summary and trends panel between video and bet
     * area. With height 1000 and those three at 50, 100 and 150, remain is 700, so the video gets
     * 280, the bet area 420 and the cards panel 330. It reads the views' current heights, so the
     * numbers only hold once they have been measured.
     */
    private void setupPortraitLayout() {
        int usedHeight = 0;
        View timeFieldView = findViewById(R.id.time_field);
        usedHeight += timeFieldView.getHeight();
        usedHeight += summary.getHeight();
        usedHeight += trendsPanel.getHeight();
        int remain = getHeight() - usedHeight;

        // The int cast truncates, and the bet area takes the remainder, so the two heights always
        // add up to remain.
        int videoHeight = (int) (remain / 2.5);
        int betareaHeight = remain - videoHeight;
        RelativeLayout.LayoutParams lp
                = (RelativeLayout.LayoutParams) videoPlayer.getLayoutParams();
        lp.height = videoHeight;
        videoPlayer.setLayoutParams(lp);

        RelativeLayout.LayoutParams lp2
                = (RelativeLayout.LayoutParams) cardsPanel.getLayoutParams();
        // The cards panel spans the time field and the video together.
        lp2.height = timeFieldView.getHeight() + videoHeight;
        cardsPanel.setLayoutParams(lp2);

        RelativeLayout.LayoutParams lp3
                = (RelativeLayout.LayoutParams) betArea.getLayoutParams();
        lp3.height = betareaHeight;
        betArea.setLayoutParams(lp3);

        cardsHolder.setup(videoHeight);
    }

    @Override
    public void init() {
        super.init();
        // Counters are cleared at init and again at the start of every betting round.
        resetCounter();
    }

    @Override
    public void startBet() {
        super.startBet();
        resetCounter();
    }

    @Override
    public void resetCounter() {
        dragonCounter.reset();
        tigerCounter.reset();
        cardsHolder.reset();
    }

    @Override
    public void deal(DealMessage msg) {
        // The counter gets the card's value for scoring, while the holder gets the raw card to
        // display.
        getPointCounter(msg.pos).place(msg.pos, new Card(msg.card).getValue(), true);
        cardsHolder.place(msg.pos, msg.card, true);
    }

    @Override
    public void clearCard(ClearCardMessage msg) {
        // msg.value serves both to pick the counter and as the position to remove.
        getPointCounter(msg.value).remove(msg.value);
        cardsHolder.remove(msg.value);
    }

    private PointCounter getPointCounter(int pos) {
        // position 1 belongs to the dragon, every other one to the tiger
        return pos == 1 ? dragonCounter : tigerCounter;
    }

    @Override
    protected GameInfo createGameInfo(int tableId) {
        return new GameInfo(
                new DragonTigerTypes(),
                tableId,
                2
        );
    }

    @Override
    public GameResult createResult(ObjectNode jsonResult) {
        // Each field is read by key, and JsonNode.get returns null for an absent key, so the JSON
        // must carry result, roundid, shoe, round and cards. The table id comes from this game,
        // not from the message.
        DragonTigerResult result = new DragonTigerResult(jsonResult.get("result").asText());
        result.table = gameInfo.tableId;
        result.roundId = jsonResult.get("roundid").asInt();
        result.shoe = jsonResult.get("shoe").asInt();
        result.round = jsonResult.get("round").asInt();
        result.cards = jsonResult.get("cards").asText();
        return result;
    }

    @Override
    protected void toggleVideo(boolean flag) {
        super.toggleVideo(flag);
        // The cards panel is hidden while the flag is true and keeps its space in the layout,
        // since INVISIBLE still takes part in layout.
        cardsPanel.setVisibility(flag ? View.INVISIBLE : View.VISIBLE);
        // The background is chosen from mPlayer.showVideo, so it is picked again after each
        // toggle.
        setupTableBg();
    }

    /**
     * Only in landscape and when the placeholder exists: with video on, the drawable is named
     * after the table, e.g. table 7 gives "table_background_7"; otherwise it is the fixed
     * "table_bg_dt". getIdentifier returns 0 when no such drawable exists.
     */
    private void setupTableBg() {
        ImageView tableBackground = (ImageView) findViewById(R.id.table_background_placeholder);
        if (tableBackground != null && Configuration.landscapeOrientation()) {
            int resID;
            if(mPlayer.showVideo) {
                resID = getResources().getIdentifier("table_background_" + gameInfo.tableId, "drawable", getContext().getPackageName());
            } else {
                resID = getResources().getIdentifier("table_bg_dt", "drawable", getContext().getPackageName());
            }
            tableBackground.setBackgroundResource(resID);
        }
    }
}
