/*
 * Abstract live-table screen that turns chip taps into bets. It checks each bet against the
 * player's balance and the per-type limits, sends bets through Client, and keeps the summary,
 * trends panel and countdown up to date as the round moves on. The constructor inflates the
 * subclass layout, binds views, builds the ActionsManager and GameInfo, then wires the right-panel
 * buttons. Public methods such as startBet, tick, stopBet, betSucceed, betFailed and finish drive
 * the round. Meanwhile the buttons move chips between pending, committing and confirmed states in
 * mActionsManager and keep summary's pending total in step. haveUnconfirmedAction marks changes
 * for the timed ubet sender.
 */
package gameplay.casinomobile.controls;

import android.content.Context;
import android.util.Log;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.AdapterView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Space;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.squareup.otto.Bus;

import gameplay.casinomobile.R;
import gameplay.casinomobile.controls.basic.Countdown;
import gameplay.casinomobile.controls.basic.ToolTip;
import gameplay.casinomobile.controls.betarea.ActionsManager;
import gameplay.casinomobile.controls.betarea.BetArea;
import gameplay.casinomobile.controls.betarea.BetAreaOptimize;
import gameplay.casinomobile.controls.betarea.ChipsPileSimple;
import gameplay.casinomobile.controls.media.SoundManager;
import gameplay.casinomobile.controls.media.VideoPlayer;
import gameplay.casinomobile.controls.trends.Panel;
import gameplay.casinomobile.controls.trends.TrendsPanel;
import gameplay.casinomobile.domains.GameInfo;
import gameplay.casinomobile.domains.GameResult;
import gameplay.casinomobile.domains.Limit;
import gameplay.casinomobile.domains.RoundResults;
import gameplay.casinomobile.domains.User;
import gameplay.casinomobile.domains.messages.Bet;
import gameplay.casinomobile.domains.messages.BetTypeLimit;
import gameplay.casinomobile.domains.messages.ClearCardMessage;
import gameplay.casinomobile.domains.messages.CurrentBets;
import gameplay.casinomobile.domains.messages.DealMessage;
import gameplay.casinomobile.domains.messages.Message;
import gameplay.casinomobile.events.ExitTableEvent;
import gameplay.casinomobile.events.LimitSelectedEvent;
import gameplay.casinomobile.events.ResetLongTimeNoBetEvent;
import gameplay.casinomobile.events.SaveAccountsEvent;
import gameplay.casinomobile.net.Client;
import gameplay.casinomobile.utils.Configuration;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.Map;

import javax.inject.Inject;

import org.codehaus.jackson.JsonNode;
import org.codehaus.jackson.node.ArrayNode;
import org.codehaus.jackson.node.ObjectNode;

public abstract class Game extends RelativeLayout {

    /**
     * All six are bound by ButterKnife.inject in initialize and are null before that call.
     */
    @InjectView(R.id.video_player)  public VideoPlayer videoPlayer;
    @InjectView(R.id.leftPanel) public LeftPanel leftPanel;
    @InjectView(R.id.rightPanel) public RightPanel rightPanel;
    @InjectView(R.id.betArea) public BetArea betArea;
    @InjectView(R.id.countdown) public Countdown countdown;
    @InjectView(R.id.table_panel) public TableListView tablePanel;

    /**
     * Filled by member injection. The player object carries the balance, the showVideo,
     * showNoVideoTip and switchToLeft flags, and per-table previous actions and selected limits.
     */
    @Inject User mPlayer;
    @Inject Client mClient;
    @Inject Bus mBus;

    /**
     * Found in setupSummary. betOn and rebetOn read its pending total, and the listeners and bet
     * callbacks adjust that total.
     */
    public Summary summary;

    public Panel trendsPanel;

    /**
     * Created in initialize before any listener is attached, so every click handler can rely on
     * it.
     */
    ActionsManager mActionsManager;
    /**
     * Not assigned in this class. setupBetArea and setupBetListener read it, so a subclass must
     * set it before calling either.
     */
    protected BetAreaOptimize ba;
    /**
     * Holds tableId, the round status and the per-type limits. betOn, rebet, toggleVideo and the
     * title all read it.
     */
    GameInfo gameInfo;

    /**
     * Cancel drops the pending chips. Their total leaves summary's pending amount so that later
     * balance checks in betOn stay correct, and the flag lets the ubet sender report the change.
     */
    private final OnClickListener clickCancelListener = new OnClickListener() {
        @Override
        public void onClick(View v) {
            BigDecimal amount = mActionsManager.cancel();
            summary.subtractPending(amount);

            haveUnconfirmedAction = true;
        }
    };

    /**
     * Repeats this table's stored previous action, but only while betting is open. With no stored
     * action nothing happens.
     */
    private final OnClickListener clickRebetListener = new OnClickListener() {
        @Override
        public void onClick(View v) {
            if (gameInfo.status == GameInfo.START_BET) {
                ActionsManager.BetAction action = mPlayer.findPreviousAction(gameInfo.tableId);
                if (action != null) {
                    rebetOn(action);
                }
            }
        }
    };

    /**
     * Confirm turns the pending chips into a committing batch keyed by the current time in
     * milliseconds and sends one bet message for it. betSucceed and betFailed later find the batch
     * by the "time" field of their message. Each sent amount leaves the pending total because it
     * is no longer pending.
     */
    private final OnClickListener clickConfirmListener = new OnClickListener() {
        @Override
        public void onClick(View view) {
            // No game info or nothing pending means there is nothing to send.
            if (gameInfo == null || !mActionsManager.hasPendingChips())
                return;

            String timeNow = Long.toString(System.currentTimeMillis());
            Hashtable<String, BigDecimal> bets = mActionsManager.committing(timeNow);

            Message msg = new Message("bet");
            ArrayNode categories = msg.content.putArray("cat");
            ArrayNode amounts = msg.content.putArray("amount");
            for (Map.Entry<String, BigDecimal> e : bets.entrySet()) {
                // Zero amounts are skipped. For example, {A: 10, B: 0} sends cat [A] and amount
                // [10].
                if (e.getValue().compareTo(BigDecimal.ZERO) > 0) {
                    categories.add(e.getKey());
                    amounts.add(e.getValue());
                    summary.subtractPending(e.getValue());
                }
            }
            msg.content.put("table", gameInfo.tableId);
            msg.content.put("from", "mobile");
            msg.content.put("time", timeNow);
            mClient.send(msg);

            mBus.post(new ResetLongTimeNoBetEvent());
        }
    };

    /**
     * Undo takes back the last pending step. Its amount leaves the pending total in the same way
     * as cancel.
     */
    private final OnClickListener clickUndoListener = new OnClickListener() {
        @Override
        public void onClick(View v) {
            BigDecimal amount = mActionsManager.undo();
            summary.subtractPending(amount);
            haveUnconfirmedAction = true;
        }
    };

    /**
     * Acts only when the finger lifts and always consumes the event. toggleVideo marks the button
     * selected while video is off, so isSelected() true means turn video on.
     */
    private OnTouchListener clickToggleVideoListener = new OnTouchListener() {
        @Override
        public boolean onTouch(View view, MotionEvent event) {
            if (event.getAction() == MotionEvent.ACTION_UP) {
                toggleVideo(view.isSelected());
            }
            return true;
        }
    };

    /**
     * toggleVideo(true) stops the stream and starts it again, so this works as a reload.
     */
    private View.OnClickListener clickRefreshListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            toggleVideo(true);
        }
    };

    /**
     * On lift, mirrors the panels to the other side and then posts SaveAccountsEvent. It is
     * attached only when the layout has btn_switch.
     */
    private View.OnTouchListener clickSwitchListener = new OnTouchListener() {
        @Override
        public boolean onTouch(View view, MotionEvent event) {
            if (event.getAction() == MotionEvent.ACTION_UP) {
                togglePanel();
                mBus.post(new SaveAccountsEvent());
            }
            return true;
        }
    };

    /**
     * Null when the right panel has no btn_switch. togglePanel runs only from clickSwitchListener,
     * which is attached only when this is found, or from init, which checks it.
     */
    private ImageButton btnswitch;
    
    /**
     * Everything is set up in initialize. A subclass's overrides of the abstract hooks therefore
     * run before its own constructor body and field initialisers.
     */
    public Game(Context context, int tableID) {
        super(context);
        initialize(context, tableID);
    }

    /**
     * Subclasses can override these two to look up other panels. They run in initialize before
     * setGameInfo, which writes to both.
     */
    protected void setupSummary() { summary = (Summary)findViewById(R.id.summary); }
    protected void setupTrendsPanel() { trendsPanel = (TrendsPanel)findViewById(R.id.trends_panel); }

    /**
     * Order matters here. Views are inflated and bound first. summary and trendsPanel must exist
     * before setGameInfo, and gameInfo is set before the subclass's setupBetAreas runs.
     */
    private void initialize(Context context, int tableID) {
        // Inflates the subclass layout into this view, so findViewById and ButterKnife can find
        // its children.
        inflate(context, getLayout(), this);
        ButterKnife.inject(this);

        mActionsManager = new ActionsManager(true);
        setupSummary();
        setupTrendsPanel();

        setGameInfo(createGameInfo(tableID));
        setupBetAreas();

        rightPanel.btnRefresh.setOnClickListener(clickRefreshListener);
        rightPanel.btnCancel.setOnClickListener(clickCancelListener);
        rightPanel.btnRebet.setOnClickListener(clickRebetListener);
        rightPanel.btnConfirm.setOnClickListener(clickConfirmListener);
        rightPanel.btnUndo.setOnClickListener(clickUndoListener);
        rightPanel.btnVideo.setOnTouchListener(clickToggleVideoListener);

        // The countdown and the table list start hidden. tick and toggleChangeTableView show them
        // later.
        countdown.setVisibility(View.GONE);
        tablePanel.setBackgroundColor(getResources().getColor(R.color.divider_dark));
        tablePanel.setVisibility(View.GONE);
        // Subclass hook. It runs after the buttons are wired and before the table list is filled.
        afterInitialize();

        tablePanel.init(tableID);
        tablePanel.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The clicked row gives a table id. The list is toggled closed whether or not
                // changeTable switches tables.
                int tableID = tablePanel.getTableId(position);
                changeTable(tableID);
                toggleChangeTableView();
            }
        });

        btnswitch = (ImageButton) rightPanel.findViewById(R.id.btn_switch);
        if (btnswitch != null) {
            btnswitch.setOnTouchListener(clickSwitchListener);
        }
    }

    protected void afterInitialize() {
    }

    /**
     * Wires every bet-type image of ba, keyed by its type name, to a chips pile and a touch
     * handler.
     */
    protected void setupBetArea() {
        Hashtable<String, ImageView> baList = ba.getBetTypesList();
        for (Map.Entry<String, ImageView> e : baList.entrySet())
            setupBetListener(e.getKey(), e.getValue());
    }

    /**
     * Registers a chips pile for the image with mActionsManager under typeName. A press highlights
     * the type, and a lift places a bet and clears the highlight by passing an empty name. All
     * touch events are consumed.
     */
    protected void setupBetListener(final String typeName, final ImageView betType) {
        final ChipsPileSimple chipsPile = new ChipsPileSimple(betType, ba);
        mActionsManager.registerSimple(typeName, chipsPile);
        betType.setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    Log.d("Bet","Bet on : "+typeName);
                    betOn(typeName, chipsPile);
                    ba.highlight_ball("");
                } else if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    ba.highlight_ball(typeName);
                }
                return true;
            }
        });
    }

    /**
     * Places the selected chip on typeName after three checks in order: the type has a limit,
     * pending plus chip fits the balance, and pile total plus chip fits the type's max. Example:
     * balance 100, pending 95 and chip 10 give 105 > 100, so the insufficient-balance toast shows.
     * Example: pile 450, chip 100 and max 500 give 550 > 500, so the maximum-bets toast shows.
     */
    protected void betOn(String typeName, ChipsPileSimple chipsPile) {
        // Ignored without a message outside the betting phase or when no chip is picked.
        if (gameInfo.status != GameInfo.START_BET || leftPanel.selectedChip == null) {
            return;
        }

        BigDecimal amount = leftPanel.selectedChip.value;

        //compare bet type table limit
        BetTypeLimit limit = gameInfo.getLimits(typeName);
        if (limit == null) {
            showToast(getContext().getString(R.string.unknown_bet_type));
            return;
        }
        BigDecimal max = new BigDecimal(limit.max);
        BigDecimal total = chipsPile.getTotal();

        //compare players balance
        BigDecimal pending = summary.getTotalPending();
        // Only pending chips count here. betSucceed takes confirmed bets out of mPlayer.balance,
        // so they are already excluded.
        if (pending.add(amount).compareTo(mPlayer.balance) > 0) {
            showToast(getContext().getString(R.string.insufficient_balance));
            return;
        }

        if (total.add(amount).compareTo(max) > 0) {
            Integer resId = 0;

            // For these four game names the display name comes from the limit code. For all other
            // games it comes from the type name.
            String gametype = Configuration.gameName(gameInfo.tableId);
            if (gametype.equals("baccarat") || gametype.equals("sevenup") ||
                    gametype.equals("dragontiger") || gametype.equals("fabulous4")) {
                resId = gameInfo.codeToName(limit.code);
            } else {
                resId = gameInfo.typeToName(typeName);
            }

            String betName = getContext().getString(resId);
            showToast(String.format(getContext().getString(R.string.maximum_bets),
                    betName,
                    Configuration.currencyFormatter.format(max)));
        } else {
            // Only this branch changes state and marks the change for the ubet sender.
            mActionsManager.betOn(typeName, amount);
            summary.addPending(amount);
            haveUnconfirmedAction = true;
        }
    }

    /**
     * Replays a stored action in two stages. First the whole total is checked against the balance.
     * Then each single bet, taken from a copy, is checked against its type limit and the subclass
     * hook, stopping at the first failure. The whole action is added only if every check passes,
     * so a rebet is never applied in part. The copy must be a MultiAction, or the cast throws.
     */
    protected void rebetOn(ActionsManager.BetAction action) {
        //Validate balance
        BigDecimal pending = summary.getTotalPending();
        BigDecimal actionTotal = action.total();
        if (pending.add(actionTotal).compareTo(mPlayer.balance) > 0) {
            showToast(getContext().getString(R.string.insufficient_balance));
            return;
        }

        boolean valid = true;
        ActionsManager.MultiAction copyAction = (ActionsManager.MultiAction) action.copy();
        for (ActionsManager.SingleAction a : copyAction.actions) {
            BigDecimal additionToAdd = a.total();

            //Validate limit
            BetTypeLimit limit = gameInfo.getLimits(a.type);
            Log.d("rebet", "rebet : " + a.type + " - " + additionToAdd.toString());

            if (limit == null) {
                showToast(getContext().getString(R.string.unknown_bet_type));
                valid = false;
                break;
            }

            valid = additionRebetActionValidation(a);
            if (!valid) {
                break;
            }

            BigDecimal max = new BigDecimal(limit.max);
            // Unlike betOn, the limit here is checked against what mActionsManager has already
            // placed for the type, not against a chips pile.
            BigDecimal total = mActionsManager.placedAmount(a.type);
            if (total.add(additionToAdd).compareTo(max) > 0) {
                Integer resId = 0;

                String gametype = Configuration.gameName(gameInfo.tableId);
                if (gametype.equals("baccarat") || gametype.equals("sevenup") ||
                        gametype.equals("dragontiger") || gametype.equals("fabulous4")) {
                    resId = gameInfo.codeToName(limit.code);
                } else {
                    resId = gameInfo.typeToName(a.type);
                }

                String betName = getContext().getString(resId);
                showToast(String.format(getContext().getString(R.string.maximum_bets),
                        betName,
                        Configuration.currencyFormatter.format(max)));
                valid = false;
                break;
            }
        }
        if (valid) {
            summary.addPending(action.total());
            mActionsManager.betOn(action);
            haveUnconfirmedAction = true;
        }
    }

    /**
     * Extra per-bet check for rebets, which accepts everything by default. rebetOn shows no
     * message of its own when this returns false.
     */
    protected boolean additionRebetActionValidation(ActionsManager.SingleAction action) {
        return true;
    }

    /**
     * Locks betting controls and clears the player's stored previous action. If the saved side is
     * left, the flag is first set back to right. togglePanel reads the flag as the current side,
     * so it then moves the layout left and flips the flag to true again.
     */
    public void init() {
        leftPanel.chipsPicker.setEnabled(false);
        betArea.setEnabled(false);
        rightPanel.setEnabled(false);
        countdown.setVisibility(View.GONE);
        mPlayer.clearPreviousAction();

        if (btnswitch != null && mPlayer.switchToLeft) {
            mPlayer.switchToLeft = !mPlayer.switchToLeft;
            togglePanel();
        }
    }

    /**
     * A new shoe clears all chip state and the trends, and leaves the bet area disabled until
     * startBet.
     */
    public void newShoe() {
        mActionsManager.clear();

        trendsPanel.clear();
        trendsPanel.clearTitle();
        betArea.disable();
    }

    /**
     * Opens betting. Status START_BET lets betOn and rebet act, and the chips, countdown and
     * summary all start fresh. The flag is cleared so the ubet sender stays quiet until the player
     * acts.
     */
    public void startBet() {
        gameInfo.status = GameInfo.START_BET;
        
        leftPanel.chipsPicker.setEnabled(true);
        betArea.enable();
        mActionsManager.clear();
        rightPanel.enable();
        countdown.setVisibility(View.VISIBLE);
        countdown.reset();
        summary.reset();
        trendsPanel.refreshTitle();

        SoundManager.append(R.raw.sfx_place_your_bets);

        haveUnconfirmedAction = false;
    }

    /**
     * Closes betting. Pending chips are cancelled and the pending total cleared. Then the round's
     * confirmed bets are stored for rebet.
     */
    public void stopBet() {
        gameInfo.status = GameInfo.STOP_BET;

        leftPanel.chipsPicker.setEnabled(false);
        betArea.disable();
        mActionsManager.cancel();
        summary.resetPending();
        rightPanel.disable();
        countdown.setVisibility(View.GONE);

        storePreviousAction();

        SoundManager.append(R.raw.sfx_no_more_bets);
    }

    /**
     * Only a positive total is stored. A round without confirmed bets therefore keeps the earlier
     * stored action.
     */
    public void storePreviousAction() {
        ActionsManager.BetAction betActions = mActionsManager.combineConfirmedActions();
        if (betActions.total().compareTo(BigDecimal.ZERO) > 0) {
            mPlayer.storePreviousAction(gameInfo.tableId, betActions);
        }
    }

    public void finish() {
        gameInfo.status = GameInfo.FINISH;
    }

    /**
     * Negative seconds hide the countdown. From 0 to 5 the timer sound also plays, so tick(5)
     * plays it and tick(6) does not.
     */
    public void tick(int seconds) {
        if (seconds >= 0) {
            countdown.setVisibility(View.VISIBLE);
            countdown.tick(seconds);
            if (seconds <= 5) SoundManager.play(R.raw.sfx_timer);
        } else {
            countdown.setVisibility(View.GONE);
        }
    }

    /**
     * Finds the committing batch by the message's time. Each amount is counted as a placed bet and
     * subtracted from mPlayer.balance, and the shown balance is refreshed after each one.
     */
    public void betSucceed(Message message) {
        Hashtable<String, BigDecimal> bets = mActionsManager.confirm(message.content.get("time").asText());

        for (Map.Entry<String, BigDecimal> bet : bets.entrySet()) {
            summary.addBet(bet.getValue());
            mPlayer.subtractBalance(bet.getValue());
            refreshBalance();
        }
    }

    /**
     * While betting is open, the failed batch's amounts go back into the pending total that
     * confirm took them out of. After betting closes, the pending chips are cancelled instead.
     */
    public void betFailed(Message message) {
        Hashtable<String, BigDecimal> bets = mActionsManager.commitFailed(message.content.get("time").asText());

        if (gameInfo.status == GameInfo.START_BET) {
            for (Map.Entry<String, BigDecimal> bet : bets.entrySet()) {
                summary.addPending(bet.getValue());
            }
        } else {
            mActionsManager.cancel();
        }
    }

    public void reward() {
        summary.reset();
        refreshBalance();
    }

    /**
     * Applies the saved video choice. The no-video tip is shown once, because the flag is cleared
     * before showing it.
     */
    public void enter() {
        toggleVideo(mPlayer.showVideo);

        if (mPlayer.showNoVideoTip) {
            mPlayer.showNoVideoTip = false;
            showNoVideoTip();
        }
    }

    /**
     * Stops video and sound and resets the round's views and chip state.
     */
    public void exit() {
        videoPlayer.stop();
        trendsPanel.clear();
        summary.reset();

        if (gameInfo.status == GameInfo.START_BET) {
            // When leaving during betting, stopBet has not stored this round yet. This runs before
            // mActionsManager.clear empties the actions.
            storePreviousAction();
        }

        mActionsManager.clear();
        betArea.disable();
        countdown.reset();
        countdown.setVisibility(View.GONE);

        SoundManager.stopAll();
    }

    /**
     * Each bet from the message is placed straight into mActionsManager and counted as a bet, not
     * as pending. The balance is not changed here.
     */
    public void currentBets(CurrentBets message) {
        for (Bet b : message.value) {
            mActionsManager.placeOn(b.type, b.betAmount);
            summary.addBet(b.betAmount);
            Log.d("current bet ", "bet : " + b.type + " amount : " + b.betAmount);
        }
    }

    public void refreshBalance() {
        summary.setBalance(mPlayer.balance);
    }

    public void commitSucceed(GameResult result) {
        betArea.highlight(result);
        result.announceResult();
    }

    /**
     * Builds round results from the message's "value" array, turning each element into a
     * GameResult through the subclass's createResult. The payload must hold an array there, or the
     * cast fails.
     */
    public RoundResults<GameResult> createResults(Message message) {
        ObjectNode payload = message.content;
        RoundResults<GameResult> roundResults = new RoundResults<>();
        roundResults.table = message.tableId();
        roundResults.value = new ArrayList<>();

        ArrayNode value = (ArrayNode) payload.get("value");
        for (JsonNode r : value) {
            roundResults.add(createResult((ObjectNode) r));
        }
        return roundResults;
    }

    public GameInfo getGameInfo() {
        return gameInfo;
    }

    public void setGameInfo(GameInfo gameInfo) {
        this.gameInfo = gameInfo;

        trendsPanel.setGameInfo(gameInfo);
        // The title shows the short table number: ids above 500 are taken modulo 450, all others
        // modulo 100. For example, 501 gives 51, 102 gives 2 and 3 stays 3.
        summary.setPanelTitle(String.format(getContext().getString(R.string.table_panel_title), gameInfo.tableId % (gameInfo.tableId > 500 ? 450 : 100)));
    }

    public void showTrends(RoundResults<GameResult> results) {
        trendsPanel.show(results);
    }

    public void showPowerup(int number) {

    }

    //region change table
    private void changeTable(int tableID){
        //tables above 500 are numbered with an offset of 450, tables above 100 with an offset of 100
        if (tableID < 1 || tableID == gameInfo.tableId || tableID == gameInfo.tableId % (gameInfo.tableId > 500 ? 450 : 100)) {
            //clicking on current table or disabled table behaves as closing table menu
            if (tableID == -1) {
                // A row id of -1 exits the table through the bus. Other ids below 1, and the
                // current table, only close the list.
                mBus.post(new ExitTableEvent());
            }
            // The short form also counts as the current table. At table 102, row id 2 equals 102 %
            // 100 and is ignored.
            return;
        }
        else if(gameInfo.tableId > 500 && tableID >= 51 && tableID <= 53){
            // At a table above 500, short ids 51 to 53 become 501 to 503, so 52 becomes 502.
            tableID += 450;
        }
        else if(gameInfo.tableId > 100 && tableID >= 1 && tableID <=3) {
            // At any table above 100, a short id from 1 to 3 that the branch above did not catch
            // becomes 101 to 103, so 2 becomes 102.
            tableID += 100;
        }
        // Any other id passes through unchanged.
        selectTable(tableID);
    }

    /**
     * If the player has a remembered limit for that table, it posts LimitSelectedEvent with it.
     * Otherwise it sends a limits request for the table.
     */
    private void selectTable(int tableID) {
        Limit limit = mPlayer.findSelectedLimit(tableID);
        if (limit == null) {
            //fetch limits
            retrieveLimits(tableID);
        } else {
            //notifySelectedLimit
            notifySelectedLimit(limit.id, tableID);
        }
    }

    //switch to the paired table id
    public void reselectTable(int tableID) {
        // Maps in both directions. 1 to 3 become 101 to 103, and 101 to 103 become 1 to 3. 51 to
        // 53 become 501 to 503, and 501 to 503 become 51 to 53. Any other id, including 100 which
        // maps to 0, leaves 0, and nothing is selected.
        int newTableID = 0;
        
        if (tableID >= 1 && tableID <= 3) {
            newTableID = 100 + tableID;
        }
        else if (tableID >= 100 && tableID <= 103) {
            newTableID = tableID - 100;
        }
        else if (tableID >= 51 && tableID <= 53) {
            newTableID = 450 + tableID;
        }
        else if (tableID >= 501 && tableID <= 503) {
            newTableID = tableID - 450;
        }

        if (newTableID > 0) {
            selectTable(newTableID);
        }
    }

    private void retrieveLimits(int tableID) {
        Message msg = Message.create("limits");
        // The request names only this one table.
        msg.content.putArray("tables").add(tableID);
        mClient.send(msg);
    }

    private void notifySelectedLimit(int limitID, int tableID) {
        mBus.post(new LimitSelectedEvent(limitID, tableID));
    }

    public void toggleChangeTableView() {
        if (tablePanel.getVisibility() == View.VISIBLE) {
            tablePanel.setVisibility(View.GONE);
        } else {
            tablePanel.setVisibility(View.VISIBLE);
        }
    }
    //endregion

    protected void toggleVideo(boolean show) {
        // Showing stops the stream and plays gameInfo.videoUri() again, so it also works as a
        // reload. Hiding calls novideo and uses INVISIBLE, so the player keeps its space.
        if (show) {
            videoPlayer.stop();
            videoPlayer.play(gameInfo.videoUri());
            videoPlayer.setVisibility(VISIBLE);
        } else {
            videoPlayer.novideo();
            videoPlayer.setVisibility(INVISIBLE);
        }

        // Applies when tableId modulo 100 is 3 or less, for example 101, or 501 because 501 % 100
        // = 1. With video hidden the summary's top margin becomes 0. With video shown it goes back
        // to the margin recorded on the first call.
        int tableID = gameInfo.tableId % 100;
        if(tableID <= 3){
            LayoutParams p = (LayoutParams)summary.getLayoutParams();
            // The first call records the layout's own margin, so later calls can restore it after
            // setting 0.
            if(summary_initialPosition == -1) {
                summary_initialPosition = p.topMargin;
            }
            p.topMargin= show ? summary_initialPosition : 0;
        }

        rightPanel.btnVideo.setPressed(!show);
        rightPanel.btnVideo.setSelected(!show);
        // Saved so that the next enter() restores this choice.
        mPlayer.showVideo = show;
    }

    /**
     * A value of -1 means no margin has been recorded yet.
     */
    private int summary_initialPosition = -1;

    public void showNoVideoTip() {
        String toastTitle = getResources().getString(R.string.no_video_tip);
        showToolTip(toastTitle, rightPanel.btnVideo);
    }

    /**
     * Adds a tooltip to this layout just left of relativePos, centred on it vertically. It fades
     * in for 0.5 s, stays 4 s, fades out for 0.5 s and is then removed. Each stage starts from the
     * previous animation's end callback.
     */
    private void showToolTip(String message, View relativePos) {
        final ToolTip tip = new ToolTip(getContext(), message);
        addView(tip);

        //Calculate position
        int[] location = new int[2];
        relativePos.getLocationOnScreen(location);

        // measure(0, 0) asks for the unconstrained size, so both views have measured sizes even
        // before layout.
        relativePos.measure(0, 0);
        tip.measure(0, 0);

        // Example: button at (900, 200) with height 60 and a tip of 300×40 give x = 900 − 300 =
        // 600 and y = 200 + 30 − 20 = 210.
        int x = location[0] - tip.getMeasuredWidth();
        int y = location[1] + relativePos.getMeasuredHeight() / 2 - tip.getMeasuredHeight() / 2;

        tip.setTranslationX(x);
        tip.setTranslationY(y);

        final AlphaAnimation animation1 = new AlphaAnimation(0, 1);
        animation1.setDuration(500L);

        final AlphaAnimation animation2 = new AlphaAnimation(1, 0);
        animation2.setDuration(500L);
        // The start offset holds the tip fully visible for 4 s before the fade-out begins.
        animation2.setStartOffset(4000L);

        animation1.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                tip.startAnimation(animation2);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });

        animation2.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // Removing the tip here keeps repeated tips from piling up in the layout.
                removeView(tip);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });

        tip.startAnimation(animation1);
    }

    //region switch panel
    private void togglePanel() {
        // Mirrors the controls. Moving from right to left, the button group leaves the right edge
        // with confirm placed to its right, the table list leaves the right edge, and the chips
        // picker moves to the right edge with the selection on its left. Moving back reverses each
        // rule. addRule with 0 clears that rule.
        LinearLayout buttonGroup = (LinearLayout) rightPanel.findViewById(R.id.buttonGroup);
        RelativeLayout.LayoutParams btnGroupParam = (RelativeLayout.LayoutParams) buttonGroup.getLayoutParams();
        RelativeLayout.LayoutParams confirmParam = (RelativeLayout.LayoutParams) rightPanel.btnConfirm.getLayoutParams();
        RelativeLayout.LayoutParams tableParam = (RelativeLayout.LayoutParams) tablePanel.getLayoutParams();
        RelativeLayout.LayoutParams chipsParam = (RelativeLayout.LayoutParams) leftPanel.chipsPicker.getLayoutParams();
        RelativeLayout.LayoutParams selectionParam = (RelativeLayout.LayoutParams) leftPanel.chipSelection.getLayoutParams();

        //currently at right
        if (!mPlayer.switchToLeft) {
            btnGroupParam.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, 0);
            confirmParam.addRule(RelativeLayout.RIGHT_OF, buttonGroup.getId());
            confirmParam.addRule(RelativeLayout.LEFT_OF, 0);
            tableParam.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, 0);
            chipsParam.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, 1);

            selectionParam.addRule(RelativeLayout.LEFT_OF, leftPanel.chipsPicker.getId());
            selectionParam.addRule(RelativeLayout.RIGHT_OF, 0);
        }
        //currently at left
        else {
            btnGroupParam.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, 1);
            confirmParam.addRule(RelativeLayout.RIGHT_OF, 0);
            confirmParam.addRule(RelativeLayout.LEFT_OF, buttonGroup.getId());
            tableParam.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, 1);
            chipsParam.addRule(RelativeLayout.ALIGN_PARENT_RIGHT,0);

            selectionParam.addRule(RelativeLayout.LEFT_OF,0);
            selectionParam.addRule(RelativeLayout.RIGHT_OF, leftPanel.chipsPicker.getId());
        }
        // The flag flips only after the branch has used it as the current side.
        mPlayer.switchToLeft = !mPlayer.switchToLeft;
        // Setting the changed params again makes each view lay out with its new rules.
        buttonGroup.setLayoutParams(btnGroupParam);
        btnswitch.setPressed(mPlayer.switchToLeft);

        rightPanel.btnConfirm.setLayoutParams(confirmParam);
        tablePanel.setLayoutParams(tableParam);

        leftPanel.chipsPicker.setLayoutParams(chipsParam);
        leftPanel.chipSelection.setLayoutParams(selectionParam);
    }
    //endregion

    //region show toast

    protected abstract GameInfo createGameInfo(int tableID);

    /**
     * Layout resource inflated in initialize. It must contain every id bound by ButterKnife, and
     * also summary and trends_panel when the default setup methods are used.
     */
    protected abstract int getLayout();

    /**
     * Called in initialize once gameInfo is set. setupBetArea is the helper for wiring ba.
     */
    protected abstract void setupBetAreas();

    public void showToast(String message) {
        Toast toastMessage = Toast.makeText(getContext(), message, Toast.LENGTH_SHORT);
        // In portrait the toast sits just below the summary panel. In landscape it keeps its
        // default position.
        if (!Configuration.landscapeOrientation()) {
            toastMessage.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.TOP, 0, summary.getTop() + summary.getHeight());
        }
        toastMessage.show();
    }
    //endregion

    protected void zoomVideo() {
        // Enlarges the video to 110% of the placeholder and shifts it by half the growth so it
        // stays centred.
        LinearLayout videoView = (LinearLayout)findViewById(R.id.container);

        Space videoPlaceholder = (Space) findViewById(R.id.video_placeholder);

        // With a container, the top margin starts at 0 and the left comes from the container.
        if (videoView != null && videoPlaceholder != null) {
            int width = (int) (videoPlaceholder.getWidth() * 1.1f);
            int height = (int) (videoPlaceholder.getHeight() * 1.1f);
            int topMargin = 0 - (height - videoPlaceholder.getHeight()) / 2;
            int leftMargin = videoView.getLeft() - (width - videoPlaceholder.getWidth()) / 2;
            LayoutParams params = new LayoutParams(width, height);
            params.topMargin = topMargin;
            params.leftMargin = leftMargin;

            videoPlayer.setLayoutParams(params);
        }
        else if (videoPlaceholder != null) {
            // Example: a 400×300 placeholder at (20, 50) gives 440×330, top 50 − 15 = 35 and left
            // 20 − 20 = 0.
            int width = (int) (videoPlaceholder.getWidth() * 1.1f);
            int height = (int) (videoPlaceholder.getHeight() * 1.1f);
            int topMargin = videoPlaceholder.getTop() - (height - videoPlaceholder.getHeight()) / 2;
            int leftMargin = videoPlaceholder.getLeft() - (width - videoPlaceholder.getWidth()) / 2;
            LayoutParams params = new LayoutParams(width, height);
            params.topMargin = topMargin;
            params.leftMargin = leftMargin;

            videoPlayer.setLayoutParams(params);
        }
    }

    //region Unconfirmed bet amount
    protected final Runnable submitUnconfirmedRunner = new Runnable() {
        // Reposts itself every 1.5 s until stopUnconfirmedScheduler removes it. Each run sends at
        // most one ubet.
        @Override public void run() {
            submitUncommittedChipsAmount();
            postDelayed(this, 1500);
        }
    };

    /**
     * Set by bet, rebet, undo and cancel, and cleared by startBet and by each send.
     */
    protected boolean haveUnconfirmedAction;

    protected void startUnconfirmedScheduler() {
        // The first run comes 1.5 s after this call.
        postDelayed(submitUnconfirmedRunner, 1500);
    }
    protected void stopUnconfirmedScheduler() {
        removeCallbacks(submitUnconfirmedRunner);
    }

    /**
     * Sends the unconfirmed pending chips as a ubet, with the same cat/amount shape as a bet but
     * no time. When nothing is pending, for example right after a cancel, the message still goes
     * out with empty arrays. The flag is cleared even when gameInfo is null, so that change is
     * never sent.
     */
    protected void submitUncommittedChipsAmount() {
        if (haveUnconfirmedAction) {
            haveUnconfirmedAction = false;
            Log.d("Uncommited chips", "submitting...");
            if(gameInfo != null){
                Message msg = new Message("ubet");
                ArrayNode categories = msg.content.putArray("cat");
                ArrayNode amounts = msg.content.putArray("amount");

                if (mActionsManager.hasPendingChips()) {
                    Hashtable<String, BigDecimal> unconfirmedActions = mActionsManager.getUnconfirmedActions();
                    for (Map.Entry<String, BigDecimal> e : unconfirmedActions.entrySet()) {
                        if (e.getValue().compareTo(BigDecimal.ZERO) > 0) {
                            categories.add(e.getKey());
                            amounts.add(e.getValue());
                        }
                    }
                }
                msg.content.put("table", gameInfo.tableId);
                msg.content.put("from", "mobile");
                mClient.send(msg);
            }
        }
    }
    //endregion


    //region abstract
    public abstract void resetCounter();

    //to show other kind messages
    public void showNotice(Message message) {
        // The message must carry a "value" field.
        String resourceString = message.content.get("value").asText();
        // "value" names a string resource. An unknown name gives id 0, and is shown as it is.
        int id = getResources().getIdentifier(resourceString,"string", getContext().getPackageName());
        String msg = id == 0 ? resourceString : getResources().getString(id);
        showToast(msg);
    }

    /**
     * Turns one element of a results message's "value" array into a GameResult. createResults
     * calls it once per element.
     */
    public abstract GameResult createResult(ObjectNode results);

    public abstract void clearCard(ClearCardMessage message);

    public abstract void deal(DealMessage message);
    //endregion
}
