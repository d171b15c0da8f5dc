/*
 * Hosts one live table. onCreateView reads the table and limit ids from the arguments, picks a
 * Game view by the configured game name and returns it as the fragment's view. onStart attaches
 * the fragment to the Client so server messages reach the @Received handlers. Most handlers first
 * compare the message's table id with the user's current game, then forward the update to the Game
 * view or repost it on the Otto bus. onStop sends exit, clears the user's table state, detaches
 * from the Client and cancels the balance poll, which sends getbalance every 10 seconds while in a
 * table.
 */
package gameplay.casinomobile.controls;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.squareup.otto.Bus;

import gameplay.casinomobile.R;
import gameplay.casinomobile.controls.media.SoundManager;
import gameplay.casinomobile.core.BaseActivity;
import gameplay.casinomobile.domains.GameInfo;
import gameplay.casinomobile.domains.GameResult;
import gameplay.casinomobile.domains.Limit;
import gameplay.casinomobile.domains.RoundResults;
import gameplay.casinomobile.domains.User;
import gameplay.casinomobile.domains.messages.BetTypeLimit;
import gameplay.casinomobile.domains.messages.BundleResult;
import gameplay.casinomobile.domains.messages.CardsMessage;
import gameplay.casinomobile.domains.messages.ClearCardMessage;
import gameplay.casinomobile.domains.messages.CurrentBets;
import gameplay.casinomobile.domains.messages.DealMessage;
import gameplay.casinomobile.domains.messages.History;
import gameplay.casinomobile.domains.messages.Message;
import gameplay.casinomobile.domains.messages.ReportMessage;
import gameplay.casinomobile.domains.messages.RewardMessage;
import gameplay.casinomobile.domains.messages.TableLimit;
import gameplay.casinomobile.events.BetLimitChangedEvent;
import gameplay.casinomobile.events.LimitSelectedEvent;
import gameplay.casinomobile.events.ListBetHistories;
import gameplay.casinomobile.events.ListBundleResult;
import gameplay.casinomobile.events.LiveBetStats;
import gameplay.casinomobile.events.LoginDuplicatedEvent;
import gameplay.casinomobile.events.MinibetStats;
import gameplay.casinomobile.events.OpenMenuEvent;
import gameplay.casinomobile.net.Client;
import gameplay.casinomobile.net.Received;
import gameplay.casinomobile.utils.Configuration;

import java.math.BigDecimal;

import javax.inject.Inject;

public class GameFragment extends Fragment {
    /**
     * Game view for the table, built once in onCreateView and reused by later onStart calls; most
     * handlers forward to it.
     */
    public Game mGame;
    @Inject
    Client mClient;
    @Inject
    User mPlayer;

    /**
     * Host activity, which also injects this fragment and its Game; showToast falls back to it
     * when mGame is null.
     */
    BaseActivity activity;

    /**
     * Trend history for the table, replaced by each trends or history15 message and then changed
     * in place by the new-shoe, commit and rollback handlers.
     */
    private RoundResults<GameResult> mHistory;
    /**
     * Limit whose chips fill the chip picker; looked up from the user's stored table limits by id,
     * first in onCreateView and again on each tablelimit message.
     */
    private Limit currentLimit;

    /**
     * The ids travel in the arguments bundle, which is kept when the framework re-creates the
     * fragment; constructor fields would not be.
     */
    public static Fragment newInstance(int limitID, int tableID) {
        GameFragment frag = new GameFragment();
        Bundle args = new Bundle();
        args.putInt("tableID", tableID);
        args.putSerializable("limitID", limitID);
        frag.setArguments(args);
        return frag;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        activity = (BaseActivity) getActivity();
        // Injection must come first, because mPlayer, mClient and bus are null until the activity
        // injects them.
        activity.inject(this);

        Bundle bundle = getArguments();
        int table = bundle.getInt("tableID");
        int limitID = bundle.getInt("limitID");

        // The chosen limit is looked up and also recorded as the user's selected limit for this
        // table.
        currentLimit = mPlayer.findTableLimit(table).find(limitID);
        mPlayer.storeSelectedLimitId(table, limitID);

        // The game type comes from Configuration by table id. Baccarat tables with id 100 or above
        // get the Super 98 variant: table 101 gets BaccaratSuper98Game and table 5 gets
        // BaccaratGame.
        String gameName = Configuration.gameName(table);
        if (gameName.equals("baccarat")) {
            if (table >= 100)
                mGame = new BaccaratSuper98Game(getActivity(), table);
            else
                mGame = new BaccaratGame(getActivity(), table);
        } else if (gameName.equals("dragontiger")) {
            mGame = new DragonTigerGame(getActivity(), table);
        } else if (gameName.equals("sicbo")) {
            mGame = new SicboGame(getActivity(), table);
        } else if (gameName.equals("roulette")) {
            mGame = new RouletteGame(getActivity(), table);
        } else if (gameName.equals("sevenup")) {
            mGame = new SevenUpGame(getActivity(), table);
        } else if (gameName.equals("threepicture")) {
            mGame = new ThreepicturesGame(getActivity(), table);
        } else if (gameName.equals("colordice")) {
            mGame = new ColordiceGame(getActivity(), table);
        } else if (gameName.equals("tambola")) {
            mGame = new TambolaGame(getActivity(), table);
        } else if (gameName.equals("fantan")) {
            mGame = new FantanGame(getActivity(), table);
        } else if (gameName.equals("fabulous4")) {
            mGame = new Fabulous4Game(getActivity(), table);
        } else
            throw new IllegalArgumentException(String.format("Table%s is not support.", table));

        // The Game's own injected fields are filled before its panels are wired up below.
        activity.inject(mGame);

        mGame.leftPanel.menuButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The menu button only posts OpenMenuEvent on the bus; a subscriber elsewhere
                // reacts to it.
                bus.post(new OpenMenuEvent());
            }
        });
        mGame.rightPanel.btnExitToLobby.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The exit button switches to the table-change view instead of leaving the table
                // directly.
                mGame.toggleChangeTableView();
            }
        });

        // enterTable and the table-id checks in the handlers read currentGame, so it must be set
        // before onStart runs.
        mPlayer.currentGame = mGame.getGameInfo();
        return mGame;
    }

    @Override
    public void onStart() {
        super.onStart();
        // onStop cleared it, and a fragment started again (app back from the background) builds no new view.
        mPlayer.currentGame = mGame.getGameInfo();

        // From here on, server messages can reach the @Received handlers below.
        mClient.attach(this);

        mGame.refreshBalance();
        mGame.init();

        // The reply arrives at servertime, which hands the value to the trends panel.
        requestServerTime();

        // onStop always resets inTable, so after each stop the next start sends enter again and
        // restarts the balance poll.
        if (!mPlayer.inTable)
            enterTable();

        // Runs on every start, so the picker lists the current limit's chips and the smallest chip
        // is selected again.
        setupChips();
    }

    @Override
    public void onStop() {
        super.onStop();

        // currentGame is still set here because its table id goes into the exit message; it is
        // cleared only after the send.
        mGame.exit();

        Message msg = Message.create("exit");
        msg.content.put("table", mPlayer.currentGame.tableId);
        mClient.send(msg);

        mPlayer.inTable = false;
        mPlayer.currentGame = null;

        mClient.detach(this);

        // The poll re-posts itself on mGame, so it has to be removed here or getbalance keeps
        // going out after the fragment stops.
        stopGetBalanceScheduler();
    }

    @Inject
    Bus bus;

    private void requestServerTime() {
        mClient.send(Message.create("servertime"));
    }

    /**
     * Needs currentGame and currentLimit to be set, as onCreateView does; it sends the table and
     * limit ids, then starts balance polling.
     */
    private void enterTable() {
        Message msg = Message.create("enter");
        msg.content.put("table", mPlayer.currentGame.tableId);
        msg.content.put("limit", currentLimit.id);
        mClient.send(msg);

        startGetBalanceScheduler();
    }

    private void setupChips() {
        mGame.leftPanel.chipsPicker.list(currentLimit.chips);
        // Selecting the smallest chip after every list update means a limit change also resets the
        // player's chip choice.
        mGame.leftPanel.initSelectedChip(mGame.leftPanel.chipsPicker.getSmallestChip());
    }

    private void startGetBalanceScheduler() {
        // The first poll fires 10000 ms after entering the table; each run schedules the next one
        // 10000 ms later.
        mGame.postDelayed(getBalanceRunner, 10000);
    }

    private void stopGetBalanceScheduler() {
        mGame.removeCallbacks(getBalanceRunner);
    }

    /**
     * The view's postDelayed runs this on the UI thread. It re-posts itself, so it repeats until
     * removeCallbacks is called.
     */
    final Runnable getBalanceRunner = new Runnable() {
        @Override
        public void run() {
            getBalance();
            mGame.postDelayed(this, 10000);
        }
    };

    private void getBalance() {
        mClient.send(Message.create("getbalance"));
    }

    /**
     * Uses the game view's toast when a game exists, otherwise the activity's.
     */
    private void showToast(String content) {
        if (mGame != null)
            mGame.showToast(content);
        else
            activity.showToast(content);
    }

    /**
     * Sets up the initial table state without a table-id check. It fills currentGame from the
     * message, gives it to the view and enters. It then replays the round phase: START_BET opens
     * betting with a toast, while STOP_BET and FINISH close or finish the round and show the
     * message's powerup value. Any other status only enters.
     */
    @Received
    public void lastround(Message message) {
        mPlayer.currentGame.initWith(message);
        mGame.setGameInfo(mPlayer.currentGame);

        mGame.enter();

        int status = message.content.get("status").asInt();
        if (status == GameInfo.START_BET) {
            showToast(getString(R.string.place_your_bets));
            mGame.startBet();
        } else if (status == GameInfo.STOP_BET) {
            mGame.stopBet();
            mGame.showPowerup(message.content.get("powerup").asInt());
        } else if (status == GameInfo.FINISH) {
            mGame.finish();
            mGame.showPowerup(message.content.get("powerup").asInt());
        }
    }

    @Received
    public void servertime(long millis) {
        mGame.trendsPanel.setServerTime(millis);
    }

    @Received
    public void betlimit(BetTypeLimit[] limits) {
        // The limits are stored on the shared GameInfo, and the event lets bus subscribers react
        // to the change.
        mPlayer.currentGame.betTypeLimits = limits;
        bus.post(new BetLimitChangedEvent(mPlayer.currentGame));
    }

    @Received
    public void ticks(Message message) {
        if (message.tableId() == mPlayer.currentGame.tableId) {
            // One is subtracted from the server's tick count, so a value of 20 stores 19 and sets
            // the countdown maximum to 19.
            mPlayer.currentGame.tick = message.content.get("value").asInt() - 1;
            mGame.countdown.setMaximum(mPlayer.currentGame.tick);
        }
    }

    @Received
    public void trends(Message message) {
        if (message.tableId() == mPlayer.currentGame.tableId) {
            // Each trends or history15 message rebuilds the whole history through the game,
            // replacing the earlier object.
            mHistory = mGame.createResults(message);
            mGame.trendsPanel.show(mHistory);
        }
    }

    @Received
    public void history15(Message message) {
        if (message.tableId() == mPlayer.currentGame.tableId) {
            mHistory = mGame.createResults(message);
            mGame.trendsPanel.show(mHistory);
        }
    }

    @Received
    public void cards(CardsMessage msg) {
        if (msg.table == mPlayer.currentGame.tableId) {
            // The counter is reset before every deal in the batch is replayed in order.
            mGame.resetCounter();
            for (DealMessage deal : msg.value)
                mGame.deal(deal);
        }
    }

    @Received
    public void newshoesucceed(int tableId) {
        if (tableId == mPlayer.currentGame.tableId) {
            // History is emptied and the view reset for the new shoe.
            mHistory.clear();
            mGame.newShoe();
            showToast(getString(R.string.new_shoe));
        }
    }

    @Received
    public void currentbets(CurrentBets bets) {
        if (bets.table == mPlayer.currentGame.tableId)
            mGame.currentBets(bets);
    }

    @Received
    public void startbetsucceed(Message message) {
        if (message.tableId() == mPlayer.currentGame.tableId) {
            showToast(getString(R.string.place_your_bets));
            // Round id, shoe and round index are stored before betting opens.
            mPlayer.currentGame.roundId = message.content.get("roundid").asLong();
            mPlayer.currentGame.shoeIndex = message.content.get("shoe").asInt();
            mPlayer.currentGame.roundIndex = message.content.get("round").asInt();
            mGame.startBet();
        }
    }

    @Received
    public void countdown(Message message) {
        if (message.tableId() == mPlayer.currentGame.tableId) {
            // The same minus-one rule as ticks applies: a tick of 5 passes 4 to the view.
            int tick = message.content.get("tick").asInt() - 1;
            mGame.tick(tick);
        }
    }

    @Received
    public void betsucceed(Message message) {
        if (message.tableId() == mPlayer.currentGame.tableId) {
            mGame.betSucceed(message);
            showToast(getString(R.string.bet_successful));
        }
    }

    @Received
    public void betfail(Message message) {
        if (message.tableId() == mPlayer.currentGame.tableId) {
            mGame.betFailed(message);

            // Configuration.error maps the server's error code to a string resource; -1 means
            // there is no extra text, so only the generic failure message is shown.
            Integer res = Configuration.error(message.content.get("error").asInt());
            if (res == -1)
                showToast(getString(R.string.bet_fail));
            else
                showToast(getString(R.string.bet_fail) + " " + getString(res));
        }
    }

    @Received
    public void stopbetsucceed(int table) {
        if (table == mPlayer.currentGame.tableId) {
            showToast(getString(R.string.no_more_bets));
            mGame.stopBet();
        }
    }

    @Received
    public void deal(DealMessage msg) {
        if (msg.table == mPlayer.currentGame.tableId)
            mGame.deal(msg);
    }

    @Received
    public void clear(ClearCardMessage msg) {
        if (msg.table == mPlayer.currentGame.tableId)
            mGame.clearCard(msg);
    }

    @Received
    public void reward(RewardMessage message) {
        // Only a positive reward for this table counts. The amount is formatted into the win
        // toast, added to the local balance, and a win sound is queued.
        if (message.table == mPlayer.currentGame.tableId && message.reward.compareTo(BigDecimal.ZERO) > 0) {
            showToast(String.format(getString(R.string.you_win),
                    Configuration.currencyFormatter.format(message.reward)));

            mPlayer.addBalance(message.reward);
            mGame.reward();

            SoundManager.append(R.raw.sfx_congratulations_you_win);
        }
    }

    @Received
    public void commitsucceed(Message message) {
        if (message.tableId() == mPlayer.currentGame.tableId)
        {
            GameResult result = mGame.createResult(message.content);
            mGame.commitSucceed(result);

            String gameName =  Configuration.gameName(mPlayer.currentGame.tableId);
            // For these four games the newest result goes at the end of history; the others pass
            // it to head. The rollback handler below treats index 0 as the latest round for those
            // others.
            if (gameName.equals("baccarat") || gameName.equals("sevenup") || gameName.equals("dragontiger") || gameName.equals("fabulous4"))
                mHistory.add(result);
            else
                mHistory.head(result);
            mGame.showTrends(mHistory);
        }
    }

    @Received
    public void rollbacksucceed(Message message) {
        if (message.tableId() == mPlayer.currentGame.tableId)
        {
            GameResult result = mGame.createResult(message.content);
            // Only a non-negative index is acted on. The replaced result is re-sent to the view as
            // a commit only when it is the latest round: with 5 baccarat results that is index 4,
            // and for the other games it is index 0.
            int index = mHistory.findAndReplace(result);
            Log.d("Rollback", "index : " + index);
            if (index >= 0) {
                Boolean lastRound;
                String gameName =  Configuration.gameName(mPlayer.currentGame.tableId);
                if (gameName.equals("baccarat") || gameName.equals("sevenup") || gameName.equals("dragontiger") || gameName.equals("fabulous4"))
                    lastRound = (index == mHistory.value.size() - 1);
                else
                    lastRound = (index == 0);

                if (lastRound)
                    mGame.commitSucceed(result);
                mGame.showTrends(mHistory);
            }
        }
    }

    @Received
    public void loginduplicated() {
        bus.post(new LoginDuplicatedEvent());
    }

    @Received
    public void balance(Message message) {
        // The balance is overwritten with the server's decimal value, not added to.
        mPlayer.balance = message.content.get("value").getDecimalValue();
        mGame.refreshBalance();
    }

    @Received
    public void bethistory(History[] histories) {
        bus.post(new ListBetHistories(histories));
    }

    @Received
    public void bundleresult(BundleResult[] results) {
        bus.post(new ListBundleResult(results));
    }

    @Received
    public void livebetstats(ReportMessage msg) {
        bus.post(new LiveBetStats(msg));
    }

    @Received
    public void minibetstats(ReportMessage msg) {
        bus.post(new MinibetStats(msg));
    }

    @Received
    public void tablelimit(Message message) {
        // A limit change for this table looks up the new limit, stores it as selected and refills
        // the chip picker.
        if (message.tableId() == mPlayer.currentGame.tableId) {
            int tableId = message.tableId();
            int limitId = message.content.get("id").asInt();
            currentLimit = mPlayer.findTableLimit(tableId).find(limitId);
            mPlayer.storeSelectedLimitId(tableId, limitId);
            setupChips();
        }
    }

    @Received
    public void powerup(Message message) {
        if (message.tableId() == mPlayer.currentGame.tableId)
            mGame.showPowerup(message.content.get("value").asInt());
    }

    @Received
    public void limits(TableLimit[] tableLimits) {
        // Every table's limits are stored, but only the first array entry decides what happens
        // next. Its first limit is posted as the selected limit; if it has no limits, the game
        // reselects that table.
        for (TableLimit tableLimit : tableLimits)
            mPlayer.storeTableLimits(tableLimit);

        // get first table
        TableLimit limits = tableLimits[0];
        if (limits.limits.size() > 0)
            bus.post(new LimitSelectedEvent(limits.limits.get(0).id, limits.table));
        else
            mGame.reselectTable(limits.table);
    }

    @Received
    public void notice(Message message) {
        if (message.tableId() == mPlayer.currentGame.tableId)
            mGame.showNotice(message);
    }
}
