/*
 * Runs a colour-dice table on top of GameWithDice. Its dice display holder follows the round:
 * startBet() clears it, stopBet() sets it waiting, and commitSucceed() shows the result. Several
 * layout hooks defer to the parent only in landscape, and portrait sizing is done in enter() by
 * setupPortraitLayout(). createResult() builds a ColordiceResult from the server JSON node.
 */
package gameplay.casinomobile.controls;

import android.content.Context;
import android.view.View;
import android.widget.RelativeLayout;

import gameplay.casinomobile.R;
import gameplay.casinomobile.controls.basic.ColordiceDices;
import gameplay.casinomobile.controls.betarea.ColordiceBetArea;
import gameplay.casinomobile.controls.trends.ResultsPanel;
import gameplay.casinomobile.controls.trends.RowResultsPanel;
import gameplay.casinomobile.domains.ColordiceResult;
import gameplay.casinomobile.domains.GameInfo;
import gameplay.casinomobile.domains.GameResult;
import gameplay.casinomobile.games.ColordiceTypes;
import gameplay.casinomobile.utils.Configuration;

import org.codehaus.jackson.node.ObjectNode;

public class ColordiceGame extends GameWithDice {
    private ColordiceDices holder;

    /**
     * Assigned only in setupPortraitLayout(), so it stays null in landscape.
     */
    public RelativeLayout cardsPanel;

    public ColordiceGame(Context context, int tableID) {
        super(context, tableID);

        // betArea and desk are read right after super() returns, so they must already be set by
        // the parent constructor. A null desk leaves holder null.
        ba = (ColordiceBetArea)betArea;
        holder = (ColordiceDices)desk;
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_colordice;
    }

    @Override
    public void enter() {
        super.enter();

        if(!Configuration.landscapeOrientation()) {
            setupPortraitLayout();
        }
    }

    @Override
    protected void setupLayout() {
        if(Configuration.landscapeOrientation()) {
            super.setupLayout();
        }
    }

    @Override
    protected void setBetAreaLayout() {
        if(Configuration.landscapeOrientation()) {
            super.setBetAreaLayout();
        } else {
            ba.initLayout(0, 0, false);
        }
    }

    @Override
    protected void setupSummary() {
        // The summary and trends panel are cast to different classes per orientation, so each
        // orientation's layout must supply the matching view type under the same id.
        if(Configuration.landscapeOrientation()) {
            summary = (SummaryNoHeader) findViewById(R.id.summary);
        } else {
            summary = (Summary) findViewById(R.id.summary);
        }
    }

    @Override
    protected void setupTrendsPanel() {
        if(Configuration.landscapeOrientation()) {
            trendsPanel = (ResultsPanel) findViewById(R.id.trends_panel);
        } else {
            trendsPanel = (RowResultsPanel) findViewById(R.id.trends_panel);
        }
    }

    @Override
    protected void set_tick_position() {
        if(Configuration.landscapeOrientation()) {
            super.set_tick_position();
        }
    }

    @Override
    protected GameInfo createGameInfo(int tableID) {
        return new GameInfo(new ColordiceTypes(), tableID, 7);
    }

    @Override
    public GameResult createResult(ObjectNode content) {
        // The result is constructed from the cards text, and the separate result field is filled
        // from the "result" key. As in baccarat, a missing key throws NullPointerException.
        ColordiceResult result = new ColordiceResult(content.get("cards").asText());
        result.table    = this.gameInfo.tableId;
        result.roundId  = content.get("roundid").asInt();
        result.shoe     = content.get("shoe").asInt();
        result.round    = content.get("round").asInt();
        result.result   = content.get("result").asText();
        result.cards    = content.get("cards").asText();
        return result;
    }

    @Override
    public void commitSucceed(GameResult result) {
        super.commitSucceed(result);

        // The dice display updates only after the parent has handled the committed result.
        holder.show(result);
    }

    @Override
    public void startBet() {
        super.startBet();

        holder.clear();
    }

    @Override
    public void stopBet() {
        super.stopBet();
        holder.waiting();
    }

    @Override
    protected void resizeVideo(Boolean scaleUp) {
        if(Configuration.landscapeOrientation()) {
            super.resizeVideo(scaleUp);
        }
    }

    @Override
    protected void resizeVirtualDesk(Boolean scaleUp) {
        if(Configuration.landscapeOrientation()) {
            super.resizeVirtualDesk(scaleUp);
        }
    }

    // Splits the height left after the fixed panels between the video/desk area and the bet area.
    private void setupPortraitLayout() {
        int usedHeight = 0;
        View timeFieldView = findViewById(R.id.time_field);
        usedHeight += timeFieldView.getHeight();
        usedHeight += summary.getHeight();
        usedHeight += trendsPanel.getHeight();
        int remain = getHeight() - usedHeight;

        // For example, remain = 1000 gives 400 for the video and 600 for the bet area.
        int videoHeight = (int)(remain / 2.5);
        int betareaHeight = remain - videoHeight;

        RelativeLayout.LayoutParams p = (RelativeLayout.LayoutParams)videoPlayer.getLayoutParams();
        // One LayoutParams instance is shared by the video player, its placeholder and the desk,
        // so all three sit below the time field at the same height.
        p.topMargin = timeFieldView.getHeight();
        p.height = videoHeight;
        videoPlayer.setLayoutParams(p);
        videoPlaceholder.setLayoutParams(p);
        desk.setLayoutParams(p);

        // Looked up here on each portrait setup, which is the only place cardsPanel is assigned.
        cardsPanel = ((RelativeLayout) findViewById(R.id.cards_panel));
        RelativeLayout.LayoutParams cp = (RelativeLayout.LayoutParams)cardsPanel.getLayoutParams();
        cp.height = videoHeight;
        cardsPanel.setLayoutParams(cp);

        RelativeLayout.LayoutParams bap = (RelativeLayout.LayoutParams)betArea.getLayoutParams();
        bap.height = betareaHeight;
        betArea.setLayoutParams(bap);
    }
}
