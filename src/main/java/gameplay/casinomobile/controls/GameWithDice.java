/*
 * Game view for tables that share one layout: a container holding a video placeholder, a bet-area
 * placeholder and a virtual desk. enter sizes the video player to its placeholder and scales the
 * desk down onto the same spot. stopBet enlarges video, bet area and desk over the container,
 * while startBet and commitSucceed return them to the small layout. onLayout pins the bet area to
 * its placeholder on every pass, and each tick repositions the countdown according to the desk's
 * visibility.
 */
package gameplay.casinomobile.controls;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Space;

import butterknife.InjectView;

import gameplay.casinomobile.R;
import gameplay.casinomobile.controls.trends.ResultsPanel;
import gameplay.casinomobile.domains.GameInfo;
import gameplay.casinomobile.domains.GameResult;
import gameplay.casinomobile.domains.messages.ClearCardMessage;
import gameplay.casinomobile.domains.messages.DealMessage;
import gameplay.casinomobile.utils.Configuration;

import org.codehaus.jackson.node.ObjectNode;

public class GameWithDice extends Game {
    @InjectView (R.id.container)            public LinearLayout     container;
    @InjectView (R.id.video_placeholder)    public Space            videoPlaceholder;
    @InjectView (R.id.betarea_placeholder)  public Space            betareaPlaceholder;
    @InjectView (R.id.virtual_panel)        public RelativeLayout   desk;

    public GameWithDice(Context context, int tableID) {
        super(context, tableID);
    }

    @Override
    protected int getLayout() {
        return 0;
    }

    @Override
    public void enter() {
        super.enter();
        setupBetArea();
        setupLayout();
    }

    protected void setupLayout() {
        if (Configuration.newTheme())
            betArea.setBackgroundDrawable(getResources().getDrawable(R.drawable.table_bg_green));

        // The video is sized like its placeholder; the left margin is the container's left plus
        // the placeholder's own left.
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(videoPlaceholder.getWidth(), videoPlaceholder.getHeight());
        params.leftMargin = container.getLeft() + videoPlaceholder.getLeft();
        videoPlayer.setLayoutParams(params);

        // Desk height is the container height minus half the bet-area placeholder height minus 5
        // px: a 600 px container with a 200 px placeholder gives 600 - 100 - 5 = 495.
        RelativeLayout.LayoutParams deskParams = new RelativeLayout.LayoutParams(container.getWidth(), (container.getHeight() - betareaPlaceholder.getHeight() / 2) - 5);
        deskParams.leftMargin = container.getLeft();
        desk.setLayoutParams(deskParams);

        // The desk starts in the small state, matching the video.
        resizeVirtualDesk(false);

        // Aligns the countdown's bottom with the bottom of the video placeholder.
        countdown.setTranslationY(videoPlaceholder.getHeight() - countdown.getHeight());
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        // Placing the bet area again after each layout pass keeps it on its placeholder, whatever
        // the superclass layout did.
        setBetAreaLayout();
    }

    protected void setBetAreaLayout() {
        // Left is the container's left, top is the placeholder's top, and width and height come
        // from the placeholder.
        betArea.layout(
                container.getLeft(),
                betareaPlaceholder.getTop(),
                betareaPlaceholder.getWidth() + container.getLeft(),
                betareaPlaceholder.getHeight() + betareaPlaceholder.getTop());
    }

    @Override
    protected void setupBetAreas() {
    }

    @Override
    protected void setupSummary() {
        // The summary and trends panels are found by id in this view's own layout.
        summary = (SummaryNoHeader) findViewById(R.id.summary);
    }

    @Override
    protected void setupTrendsPanel() {
        trendsPanel = (ResultsPanel) findViewById(R.id.trends_panel);
    }

    @Override
    public void init() {
        super.init();
    }

    @Override
    public void startBet() {
        super.startBet();
        resizeVideo(false);
    }

    @Override
    public void stopBet() {
        super.stopBet();
        resizeVideo(true);
    }

    @Override
    public void commitSucceed(GameResult gameResult) {
        super.commitSucceed(gameResult);

        resizeVideo(false);
    }

    @Override
    public void tick(int tick) {
        super.tick(tick);

        set_tick_position();
    }

    /**
     * The countdown sits at the bottom of the video. While the desk is visible and the table id is
     * not 8, it moves just left of the player. Otherwise it is centered on the player: left 100,
     * width 400 and countdown width 60 give 100 + 200 - 30 = 270.
     */
    protected void set_tick_position() {
        countdown.setTranslationY(videoPlaceholder.getHeight() - countdown.getHeight());
        if (desk.getVisibility() == View.VISIBLE && gameInfo.tableId != 8) {
            int countdownX = videoPlayer.getLeft() - countdown.getWidth();
            countdown.setTranslationX(countdownX);
        }
        else
            countdown.setTranslationX(videoPlayer.getLeft() + videoPlayer.getWidth() / 2 - countdown.getWidth() / 2);
    }

    @Override
    public void resetCounter() {
    }

    @Override
    public void deal(DealMessage msg) {

    }

    @Override
    public void clearCard(ClearCardMessage msg) {

    }

    @Override
    protected GameInfo createGameInfo(int tableID) {
        return null;
    }

    @Override
    public GameResult createResult(ObjectNode content) {
        return null;
    }

    @Override
    public void setGameInfo(GameInfo gameInfo) {
        this.gameInfo = gameInfo;
        // The trends panel gets the same GameInfo, so both read the same table state.
        trendsPanel.setGameInfo(gameInfo);
    }

    /**
     * true gives the video the same full-container size as the desk, and false returns it to its
     * placeholder. ba.resizeBetArea and resizeVirtualDesk then get the same flag.
     */
    protected void resizeVideo(Boolean scaleUp) {
        RelativeLayout.LayoutParams params;
        if (scaleUp) {
            params = new RelativeLayout.LayoutParams(container.getWidth(), (container.getHeight() - betareaPlaceholder.getHeight() / 2) - 5);
            params.leftMargin = container.getLeft();
        }
        else {
            params = new RelativeLayout.LayoutParams(videoPlaceholder.getWidth(), videoPlaceholder.getHeight());
            params.leftMargin = container.getLeft() + videoPlaceholder.getLeft();
        }
        videoPlayer.setLayoutParams(params);

        ba.resizeBetArea(scaleUp);
        resizeVirtualDesk(scaleUp);
    }

    protected void resizeVirtualDesk(Boolean scaleUp) {
        // With the pivot at the top-left, scaling shrinks toward that corner and the translation
        // alone sets the offset.
        desk.setPivotX(0);
        desk.setPivotY(0);
        if (scaleUp) {
            desk.setScaleX(1.0f);
            desk.setScaleY(1.0f);
            desk.setLeft(container.getLeft());
            desk.setTop(0);
            desk.setTranslationX(0);
            desk.setTranslationY(0);
        }
        else {
            // Each scale maps the desk's full size onto the placeholder: a 400x300 placeholder in
            // an 800 px wide container with a 495 px desk height gives 0.5 and about 0.606.
            float _xScale = (float) videoPlaceholder.getWidth() / (float) container.getWidth();
            float _yScale = (float) videoPlaceholder.getHeight() / (float) ((container.getHeight() - betareaPlaceholder.getHeight() / 2) - 5);
            desk.setScaleX(_xScale);
            desk.setScaleY(_yScale);
            desk.setLeft(container.getLeft());
            desk.setTop(0);
            desk.setTranslationX(videoPlaceholder.getLeft());
            desk.setTranslationY(0);
        }
    }

    @Override
    protected void toggleVideo(boolean toggle) {
        super.toggleVideo(toggle);
        // The desk is visible only when toggle is false.
        desk.setVisibility(!toggle ? View.VISIBLE : View.INVISIBLE);
    }
}
