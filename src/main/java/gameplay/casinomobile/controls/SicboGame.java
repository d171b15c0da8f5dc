/*
 * Sic Bo table view on GameWithDice whose layout depends on orientation. In landscape each layout
 * hook defers to the parent. In portrait the parent's layout, tick and resize steps are skipped.
 * Instead, enter sizes the video, desk, cards panel and bet area from the height left after the
 * time field, summary and trends panel. The desk is a SicboDices: it is cleared at startBet, set
 * to waiting at stopBet and given the result at commitSucceed.
 */
package gameplay.casinomobile.controls;

import android.content.Context;
import android.view.View;
import android.widget.RelativeLayout;

import gameplay.casinomobile.R;
import gameplay.casinomobile.controls.basic.SicboDices;
import gameplay.casinomobile.controls.betarea.SicboBetArea;
import gameplay.casinomobile.controls.trends.ResultsPanel;
import gameplay.casinomobile.controls.trends.RowResultsPanel;
import gameplay.casinomobile.domains.GameInfo;
import gameplay.casinomobile.domains.GameResult;
import gameplay.casinomobile.domains.SicboResult;
import gameplay.casinomobile.games.SicboTypes;
import gameplay.casinomobile.utils.Configuration;

import org.codehaus.jackson.node.ObjectNode;

public class SicboGame extends GameWithDice {

    private SicboDices holder;
    public RelativeLayout cardsPanel;

    public SicboGame(Context context, int tableID) {
        super(context, tableID);
        ba = (SicboBetArea) betArea;
        holder = (SicboDices) desk;
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_sicbo;
    }

    @Override
    public void enter() {
        super.enter();
        // Portrait sizing runs after super.enter() and reads measured heights. getHeight returns 0
        // until a view has been laid out, so this step depends on layout having already happened.
        if (!Configuration.landscapeOrientation()) {
            setupPortraitLayout();
        }
    }

    @Override
    protected void setupLayout() {
        if (Configuration.landscapeOrientation()) {
            super.setupLayout();
        }
    }

    @Override
    protected void setBetAreaLayout() {
        if (Configuration.landscapeOrientation()) {
            super.setBetAreaLayout();
        } else {
            // Portrait passes fixed arguments 0, 0 and false to initLayout instead of taking the
            // parent's setup.
            ba.initLayout(0, 0, false);
        }
    }

    @Override
    protected void setupSummary() {
        // Both branches look up the same id. The cast sets which Summary type the layout for each
        // orientation must hold, and a mismatch throws ClassCastException.
        if (Configuration.landscapeOrientation()) {
            summary = (SummaryNoHeader) findViewById(R.id.summary);
        } else {
            summary = (Summary) findViewById(R.id.summary);
        }
    }

    @Override
    protected void setupTrendsPanel() {
        if (Configuration.landscapeOrientation()) {
            // The same id is expected to be a ResultsPanel in landscape and a RowResultsPanel in
            // portrait.
            trendsPanel = (ResultsPanel) findViewById(R.id.trends_panel);
        } else {
            trendsPanel = (RowResultsPanel) findViewById(R.id.trends_panel);
        }
    }

    @Override
    protected void set_tick_position() {
        // Only landscape lets the parent position the tick; portrait leaves it where the layout
        // puts it.
        if (Configuration.landscapeOrientation()) {
            super.set_tick_position();
        }
    }

    @Override
    protected GameInfo createGameInfo(int tableID) {
        return new GameInfo(new SicboTypes(), tableID, 3);
    }

    @Override
    public GameResult createResult(ObjectNode content) {
        // Unlike roulette, no ball value is set; the result text goes only to the constructor.
        SicboResult result = new SicboResult(content.get("result").asText());
        result.table = gameInfo.tableId;
        result.roundId = content.get("roundid").asInt();
        result.shoe = content.get("shoe").asInt();
        result.round = content.get("round").asInt();
        result.cards = content.get("cards").asText();

        return result;
    }

    @Override
    public void commitSucceed(GameResult result) {
        super.commitSucceed(result);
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
        // Portrait keeps the heights fixed by setupPortraitLayout, so scaling requests are ignored
        // there; the same holds for the virtual desk below.
        if (Configuration.landscapeOrientation()) {
            super.resizeVideo(scaleUp);
        }
    }

    @Override
    protected void resizeVirtualDesk(Boolean scaleUp) {
        if (Configuration.landscapeOrientation()) {
            super.resizeVirtualDesk(scaleUp);
        }
    }

    private void setupPortraitLayout() {
        int usedHeight = 0;
        View timeFieldView = findViewById(R.id.time_field);
        usedHeight += timeFieldView.getHeight();
        usedHeight += summary.getHeight();
        usedHeight += trendsPanel.getHeight();
        // The remaining height is split 1 to 1.5 between video and bet area. With remain 1000,
        // videoHeight is (int)(1000 / 2.5) = 400 and betareaHeight is 600. Because of truncation,
        // any leftover fraction goes to the bet area.
        int remain = this.getHeight() - usedHeight;
        int videoHeight = (int) (remain / 2.5);
        int betareaHeight = remain - videoHeight;

        // The same params object is set on the video player, placeholder and desk, so all three
        // sit just below the time field with the video height.
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) videoPlayer.getLayoutParams();
        params.topMargin = timeFieldView.getHeight();
        params.height = videoHeight;
        videoPlayer.setLayoutParams(params);
        videoPlaceholder.setLayoutParams(params);
        desk.setLayoutParams(params);


        // cardsPanel is assigned only here, so it stays null in landscape.
        this.cardsPanel = (RelativeLayout) this.findViewById(R.id.cards_panel);
        RelativeLayout.LayoutParams cardsParams = (RelativeLayout.LayoutParams) cardsPanel.getLayoutParams();
        // The cards panel gets the same height as the video.
        cardsParams.height = videoHeight;
        cardsPanel.setLayoutParams(cardsParams);


        RelativeLayout.LayoutParams betAreaParams = (RelativeLayout.LayoutParams) betArea.getLayoutParams();
        betAreaParams.height = betareaHeight;
        betArea.setLayoutParams(betAreaParams);

    }
}
