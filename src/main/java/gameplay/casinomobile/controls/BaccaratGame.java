/*
 * Drives a baccarat table view on top of Game. enter() sizes the portrait layout and table
 * background once the views exist. deal() and clearCard() route each card to the banker or player
 * point counter by position and mirror it in the card holder. init() and startBet() wipe both
 * counters and the holder so each round starts empty. createResult() turns a server JSON node into
 * a BaccaratResult.
 */
package gameplay.casinomobile.controls;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.InjectView;

import gameplay.casinomobile.R;
import gameplay.casinomobile.controls.basic.PointCounter;
import gameplay.casinomobile.controls.betarea.BaccaratBetArea;
import gameplay.casinomobile.controls.cards.FullCardsHolder;
import gameplay.casinomobile.domains.BaccaratResult;
import gameplay.casinomobile.domains.Card;
import gameplay.casinomobile.domains.GameInfo;
import gameplay.casinomobile.domains.GameResult;
import gameplay.casinomobile.domains.messages.ClearCardMessage;
import gameplay.casinomobile.domains.messages.DealMessage;
import gameplay.casinomobile.games.BaccaratTypes;
import gameplay.casinomobile.utils.Configuration;

import java.util.Hashtable;
import java.util.Map;

import org.codehaus.jackson.node.ObjectNode;

public class BaccaratGame extends Game {
    @InjectView(R.id.banker_counter)
    public PointCounter bankerCounter;
    @InjectView(R.id.player_counter)
    public PointCounter playerCounter;

    @InjectView(R.id.summary)
    public Summary summary;

    @InjectView(R.id.cards_panel)
    public RelativeLayout cardsPanel;
    @InjectView(R.id.cards_holder)
    public FullCardsHolder cardsHolder;

    public BaccaratGame(Context context, int tableID) {
        super(context, tableID);
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_baccarat;
    }

    @Override
    protected void setupBetAreas() {
        ba = (BaccaratBetArea)betArea;
        setupBetArea();
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        // Runs on every layout pass, after the parent has placed its children.
        ba.initLayout(0, 0, false);
    }

    @Override
    public void enter() {
        super.enter();
        // Portrait sizing is done here rather than in the layout file because it depends on the
        // measured heights of the other panels.
        if(!Configuration.landscapeOrientation()) {
            setupPortraitLayout();
        }

        setupTableBg();
        zoomVideo();
    }

    // Splits the height left after the fixed panels between the video and the bet area.
    private void setupPortraitLayout() {
        // getHeight() is 0 until a view has been laid out, so this must run after layout, or
        // remain would be the whole view height.
        int usedHeight = 0;
        View timeFieldView = findViewById(R.id.time_field);
        usedHeight += timeFieldView.getHeight();
        usedHeight += summary.getHeight();
        usedHeight += trendsPanel.getHeight();
        int remain = getHeight() - usedHeight;

        // For example, remain = 1000 gives videoHeight = 400 and betareaHeight = 600; the int cast
        // truncates, and the bet area absorbs the remainder.
        int videoHeight = (int)(remain / 2.5);
        int betareaHeight = remain - videoHeight;

        RelativeLayout.LayoutParams p = (RelativeLayout.LayoutParams)videoPlayer.getLayoutParams();
        p.height = videoHeight;
        videoPlayer.setLayoutParams(p);

        RelativeLayout.LayoutParams cp = (RelativeLayout.LayoutParams)cardsPanel.getLayoutParams();
        // The cards panel spans the time field plus the video, so the dealt cards overlay the
        // video region.
        cp.height = timeFieldView.getHeight() + videoHeight;
        cardsPanel.setLayoutParams(cp);

        RelativeLayout.LayoutParams bap = (RelativeLayout.LayoutParams)betArea.getLayoutParams();
        bap.height = betareaHeight;
        betArea.setLayoutParams(bap);

        cardsHolder.setup(videoHeight);
    }

    @Override
    protected void setupBetArea() {
        Hashtable<String, ImageView> baList = ba.getBetTypesList();
        for (Map.Entry<String, ImageView> e : baList.entrySet()) {
            setupBetListener(e.getKey(), e.getValue());
        }
    }

    @Override
    public void init() {
        super.init();
        resetCounter();
    }

    @Override
    public void startBet() {
        super.startBet();
        resetCounter();
    }

    @Override
    public void resetCounter() {
        bankerCounter.reset();
        playerCounter.reset();
        cardsHolder.reset();
    }

    @Override
    public void deal(DealMessage msg) {
        // The card's position picks the counter, and its capped point value is added to it. The
        // same card is also placed in the holder.
        getPointCounter(msg.pos).place(msg.pos, getCardValue(new Card(msg.card)), true);
        cardsHolder.place(msg.pos, msg.card, true);
    }


    @Override
    public void clearCard(ClearCardMessage msg) {
        // msg.value is used as the card position, so the same parity rule picks the counter that
        // receives the removal.
        getPointCounter(msg.value).remove(msg.value);
        cardsHolder.remove(msg.value);
    }

    protected int getCardValue(Card card) {
        // Values above 10 count as 10, so 13 scores 10, while 7 stays 7.
        int val = card.getValue();
        if (val > 10) {
            val = 10;
        }

        return val;
    }

    protected PointCounter getPointCounter(int position){
        // Even positions go to the banker and odd ones to the player: position 2 goes to the
        // banker, position 3 to the player.
        return position % 2 == 0? bankerCounter: playerCounter;
    }

    @Override
    protected GameInfo createGameInfo(int tableID) {
        return new GameInfo(new BaccaratTypes(),tableID,1);
    }

    @Override
    public GameResult createResult(ObjectNode content) {
        // Jackson's get() returns null for a missing key, so a node without any of these fields
        // throws NullPointerException here.
        BaccaratResult result = new BaccaratResult(content.get("result").asText());
        result.table    = this.gameInfo.tableId;
        result.roundId  = content.get("roundid").asInt();
        result.shoe     = content.get("shoe").asInt();
        result.round    = content.get("round").asInt();
        result.cards    = content.get("cards").asText();
        return result;
    }

    @Override
    protected void toggleVideo(boolean showing) {
        super.toggleVideo(showing);
        // The cards panel is hidden while video plays and shown when it doesn't, so cards are
        // visible only without video.
        cardsPanel.setVisibility(showing ? INVISIBLE : VISIBLE);
        setupTableBg();
    }

    protected void setupTableBg() {
        ImageView tableBackground = (ImageView)this.findViewById(R.id.table_background_placeholder);
        int resID;
        // Runs only in landscape and only when the layout has the placeholder. With video on, the
        // drawable is chosen per table; otherwise a single shared drawable is used.
        if(tableBackground != null && Configuration.landscapeOrientation()) {
            if(mPlayer.showVideo) {
                // getIdentifier returns 0 when no drawable has that name, and
                // setBackgroundResource(0) then removes the background.
                resID = getResources().getIdentifier("table_background_" + getTableId(), "drawable", this.getContext().getPackageName());
            } else {
                resID = getResources().getIdentifier("table_bg_ba", "drawable", this.getContext().getPackageName());
            }

            tableBackground.setBackgroundResource(resID);
        }
    }

    // Maps the table id onto the number used in the background drawable names.
    private int getTableId() {
        // For example, 501 becomes 51 and 150 becomes 50. Exactly 100 and 500 match neither branch
        // and stay unchanged.
        int n  = this.gameInfo.tableId;
        if(n > 500) {
            n -= 450;
        } else if(n > 100 && n < 500) {
            n -= 100;
        }

        return n;
    }
}
