/*
 * Drives the screens after login by reacting to side-menu taps and Otto bus events, which it
 * receives only between onResume and onPause. Lobbies and games replace the content through show,
 * which clears the back stack, while help, rules, deposit and web pages are stacked over it
 * through showPage. Requests are built as Message objects and sent through the shared Client, and
 * results such as ListBetHistories, LiveBetStats and MinibetStats arrive as bus events that are
 * passed to the dialog the menu last opened. An idle timer kept in Configuration logs the player
 * out unless a bet event restarts it, and both logout and forced exits return to LoginActivity.
 */
package gameplay.casinomobile;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.DatePicker;

import com.squareup.otto.Bus;
import com.squareup.otto.Subscribe;

import gameplay.casinomobile.controls.DepositFragment;
import gameplay.casinomobile.controls.GameFragment;
import gameplay.casinomobile.controls.HelpsFragment;
import gameplay.casinomobile.controls.LimitSelector;
import gameplay.casinomobile.controls.ReportDialog;
import gameplay.casinomobile.controls.RulesFragment;
import gameplay.casinomobile.controls.WebFragment;
import gameplay.casinomobile.controls.history.HistoriesFragment;
import gameplay.casinomobile.controls.lobby.LobbyFragment;
import gameplay.casinomobile.controls.lobby.W88CasinoLobbyFragment;
import gameplay.casinomobile.controls.lobby.W88LobbyFragment;
import gameplay.casinomobile.controls.lobby.W88SlotLobbyFragment;
import gameplay.casinomobile.controls.lobby.W88SportLobbyFragment;
import gameplay.casinomobile.controls.payout.Fabulous4Payout;
import gameplay.casinomobile.controls.payout.Payout;
import gameplay.casinomobile.controls.payout.Super98Payout;
import gameplay.casinomobile.controls.textfields.DateField;
import gameplay.casinomobile.core.SideMenuActivity;
import gameplay.casinomobile.domains.User;
import gameplay.casinomobile.domains.messages.Message;
import gameplay.casinomobile.events.BetLimitChangedEvent;
import gameplay.casinomobile.events.ChangeLimitEvent;
import gameplay.casinomobile.events.CloseFragmentEvent;
import gameplay.casinomobile.events.DisconnectEvent;
import gameplay.casinomobile.events.ExitTableEvent;
import gameplay.casinomobile.events.LimitSelectedEvent;
import gameplay.casinomobile.events.ListBetHistories;
import gameplay.casinomobile.events.ListBundleResult;
import gameplay.casinomobile.events.LiveBetStats;
import gameplay.casinomobile.events.LoginDuplicatedEvent;
import gameplay.casinomobile.events.MinibetStats;
import gameplay.casinomobile.events.OpenMenuEvent;
import gameplay.casinomobile.events.RefreshFragmentEvent;
import gameplay.casinomobile.events.RequestBundleResult;
import gameplay.casinomobile.events.ResetLongTimeNoBetEvent;
import gameplay.casinomobile.events.RetrieveReportEvent;
import gameplay.casinomobile.events.SaveAccountsEvent;
import gameplay.casinomobile.events.SearchHistoryEvent;
import gameplay.casinomobile.events.SelectDateEvent;
import gameplay.casinomobile.events.SelectLobbyEvent;
import gameplay.casinomobile.events.ShowCashierHistoryEvent;
import gameplay.casinomobile.events.ShowExternalCashierEvent;
import gameplay.casinomobile.events.ShowPayoutEvent;
import gameplay.casinomobile.net.Client;
import gameplay.casinomobile.utils.Configuration;
import gameplay.casinomobile.utils.SharedPrefs;

import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

/**
 * The activity after login: the lobby, the games and the side menu. It only sends requests and
 * handles bus events; the lobby and game fragments attach to the client and forward what it needs.
 */
public class MainActivity extends SideMenuActivity {
    /**
     * Shared player state; currentGame decides what the lobby, limit and payout actions do.
     */
    @Inject User mPlayer;
    @Inject Bus mBus;
    @Inject Client mClient;

    /** Web lobbies (sport A/E, six slot games, keno), opened on WEB_LOBBY_URL with {ID} filled. */
    private static final List<String> WEB_LOBBIES = Arrays.asList("1.1", "1.2", "3.1", "3.2", "3.3", "3.4", "3.5", "3.6", "4");
    /**
     * Same order as WEB_LOBBIES, so the index found there picks the title; "3.4" is index 5 and
     * gets screen_slot_4.
     */
    private static final int[] WEB_LOBBY_TITLES = {R.string.screen_sport_a, R.string.screen_sport_e,
            R.string.screen_slot_1, R.string.screen_slot_2, R.string.screen_slot_3, R.string.screen_slot_4,
            R.string.screen_slot_5, R.string.screen_slot_6, R.string.screen_keno};

    /**
     * Kept so server results posted on the bus reach the dialog the menu opened last; each menu
     * tap replaces the reference.
     */
    private HistoriesFragment historiesFragment;
    private ReportDialog reportDialog;
    private LimitSelector limitSelector;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The home lobby is always the bottom screen, and the help page can only stack over it
        // after it is in place.
        showHome();
        // The help page opens on every start until the KEY_HELP preference is true.
        if (!SharedPrefs.getPref(this, SharedPrefs.KEY_HELP, false))
            showPage(new HelpsFragment());
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // While paused this activity is not registered, so bus events posted then are not handled
        // here.
        mBus.register(this);
        Configuration.isAppInBackground = false;
    }

    @Override
    protected void onPause() {
        super.onPause();
        mBus.unregister(this);
        Configuration.isAppInBackground = true;
    }

    @Override
    protected void onDestroy() {
        // Cancelled first so the timer cannot call logout after this activity has been destroyed.
        stopLongTimeNoBetTimer();
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        Fragment current = getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        // Back goes to the web page's own goBack instead of popping the page, so it is handled
        // inside the page first.
        if (current instanceof WebFragment)
            ((WebFragment) current).goBack();
        else
            super.onBackPressed();
    }

    @Override
    protected AdapterView.OnItemClickListener getMenusHandler() {
        return new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                closeDrawers();
                // The menu adapter's items are the action keys as strings; an unmatched key does
                // nothing.
                String key = (String) parent.getItemAtPosition(position);
                if (key.equals("lobby")) {
                    // Inside a game, "lobby" returns to the current studio's table lobby;
                    // otherwise it goes to the operator's home screen.
                    if (mPlayer.currentGame != null)
                        show(LobbyFragment.newInstance());
                    else
                        showHome();
                } else if (key.equals("history")) {
                    // A new dialog each time; results arriving later go to this one.
                    historiesFragment = new HistoriesFragment();
                    historiesFragment.show(getSupportFragmentManager(), "histories");
                } else if (key.equals("report")) {
                    reportDialog = new ReportDialog();
                    reportDialog.show(getSupportFragmentManager(), "report");
                } else if (key.equals("limit")) {
                    // The selector needs the table's bet limits, which come with betlimit.
                    if (mPlayer.currentGame != null && mPlayer.currentGame.betTypeLimits != null) {
                        limitSelector = LimitSelector.newInstance(mPlayer.currentGame);
                        limitSelector.show(getSupportFragmentManager(), "limit_selector");
                    }
                } else if (key.equals("rules")) {
                    showPage(new RulesFragment());
                } else if (key.equals("help")) {
                    showPage(new HelpsFragment());
                } else if (key.equals("deposit")) {
                    showPage(new DepositFragment());
                } else if (key.equals("livechat")) {
                    showWeb(R.string.screen_live_chat, Configuration.LIVE_CHAT_URL);
                } else if (key.equals("logout")) {
                    logout();
                }
            }
        };
    }

    //region screens

    /**
     * Replaces the content with a lobby or a game, dropping the pages shown over it, and shows the
     * side menu that goes with it.
     */
    private void show(Fragment fragment) {
        FragmentManager fm = getSupportFragmentManager();
        // Clears every page added by showPage; the pop is queued before the replace and so runs
        // first, leaving no page over the new screen.
        fm.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
        fm.beginTransaction().replace(R.id.fragment_container, fragment).commit();
        // The game side menu is shown only for a GameFragment and the lobby menu for anything
        // else.
        showGameSideMenu(fragment instanceof GameFragment);
    }

    /**
     * Shows a page over the current screen, which keeps running under it; Back or its close
     * button takes it away.
     */
    private void showPage(Fragment fragment) {
        // add keeps the screen underneath alive, and addToBackStack lets Back or
        // CloseFragmentEvent remove the page.
        getSupportFragmentManager().beginTransaction().add(R.id.fragment_container, fragment).addToBackStack(null).commit();
    }

    private void showHome() {
        // The W88 operator gets its own lobby; otherwise SHOW_STUDIO2 picks the casino lobby, and
        // without it studio 1's table lobby opens directly.
        if (Configuration.OPERATOR.equals("W88"))
            show(new W88LobbyFragment());
        else if (Configuration.SHOW_STUDIO2)
            show(new W88CasinoLobbyFragment());
        else
            showStudio(1);
    }

    private void showStudio(int studio) {
        // Switching to another studio resets the remembered lobby tab, because the saved index
        // belongs to the studio that was open before; staying in the same studio keeps it.
        if (Configuration.selectedStudio != studio)
            Configuration.selectedLobbyIndex = 0;
        Configuration.selectedStudio = studio;
        show(LobbyFragment.newInstance());
    }

    private void showWeb(int title, String url) {
        showPage(WebFragment.create(getString(title), url, true));
    }

    @Subscribe
    public void selectLobby(SelectLobbyEvent evt) {
        String id = evt.lobbyID;
        // -1 unless the id is a web lobby; it is used only after the fixed ids below fail to
        // match.
        int web = WEB_LOBBIES.indexOf(id);
        // Example: "2.2" opens studio 2's table lobby, "3.4" opens a web page on WEB_LOBBY_URL
        // with {ID} set to "3.4", and an unknown id does nothing.
        if (id.equals(""))
            showHome();
        else if (id.equals("1"))
            show(new W88SportLobbyFragment());
        else if (id.equals("2"))
            show(new W88CasinoLobbyFragment());
        else if (id.equals("3"))
            show(new W88SlotLobbyFragment());
        else if (id.equals("2.1") || id.equals("2.2"))
            showStudio(id.equals("2.1") ? 1 : 2);
        else if (web >= 0)
            showPage(WebFragment.create(getString(WEB_LOBBY_TITLES[web]), Configuration.WEB_LOBBY_URL.replace("{ID}", id), false));
    }

    @Subscribe
    public void openMenu(OpenMenuEvent evt) {
        openDrawer();
    }

    @Subscribe
    public void popCurrentFragment(CloseFragmentEvent evt) {
        // Removes only the top page; with an empty back stack nothing happens.
        getSupportFragmentManager().popBackStack();
    }

    @Subscribe
    public void refreshCurrentFragment(RefreshFragmentEvent evt) {
        // Detaching and attaching builds the fragment's view again and starts it, which loads it anew.
        Fragment current = getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        // The container is empty before the first screen is committed.
        if (current != null)
            getSupportFragmentManager().beginTransaction().detach(current).attach(current).commit();
    }

    //endregion

    //region tables

    @Subscribe
    public void enterTable(LimitSelectedEvent evt) {
        closeDrawers();
        show(GameFragment.newInstance(evt.limitID, evt.tableID));
        // Entering a table starts the idle countdown; ResetLongTimeNoBetEvent restarts it.
        startLongTimeNoBetTimer();
    }

    /**
     * Back to the table lobby of the current studio; the game fragment sends exit as it stops.
     */
    @Subscribe
    public void exitTable(ExitTableEvent evt) {
        show(LobbyFragment.newInstance());
    }

    @Subscribe
    public void changeLimit(ChangeLimitEvent evt) {
        // Asks the server to switch this table to the chosen limit id.
        Message msg = Message.create("tablelimit");
        msg.content.put("table", evt.tableID);
        msg.content.put("limit", evt.limit.id);
        mClient.send(msg);

        if (limitSelector != null) {
            limitSelector.dismiss();
            // Nulled so betLimitChanged stops updating a dismissed selector.
            limitSelector = null;
        }
    }

    @Subscribe
    public void betLimitChanged(BetLimitChangedEvent evt) {
        // The view check skips a selector whose view has not been built yet or has been torn down.
        if (limitSelector != null && limitSelector.getView() != null)
            limitSelector.listLimits(evt.gameInfo);
    }

    @Subscribe
    public void showPayout(ShowPayoutEvent evt) {
        // Needs a current game; game 101 uses the Super98 table and every other game uses
        // Fabulous4.
        List<Payout> payouts = mPlayer.currentGame.gameID == 101 ? Super98Payout.getList() : Fabulous4Payout.getList();
        String[] rows = new String[payouts.size()];
        for (int i = 0; i < rows.length; i++) {
            Payout payout = payouts.get(i);
            // The terms row has no payout text.
            rows[i] = payout.pay == -1 ? getString(payout.desc) : getString(payout.desc) + "   " + getString(payout.pay);
        }
        new AlertDialog.Builder(this)
                .setTitle(R.string.screen_payout)
                .setItems(rows, null)
                .setPositiveButton(android.R.string.ok, null)
                .show();
    }

    /**
     * Saves the login file as LoginActivity writes it, with the panel side the player just chose.
     */
    @Subscribe
    public void saveAccounts(SaveAccountsEvent evt) {
        try {
            // MODE_PRIVATE overwrites the file: username line, password line (empty unless
            // savePassword), then "1" or "0" for the left side with no newline.
            FileOutputStream fos = openFileOutput("gameplay.dat", MODE_PRIVATE);
            fos.write((mPlayer.username + "\n").getBytes());
            fos.write(((mPlayer.savePassword ? mPlayer.password : "") + "\n").getBytes());
            fos.write((mPlayer.switchToLeft ? "1" : "0").getBytes());
            fos.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    @Subscribe
    public void resetLongTimeNoBet(ResetLongTimeNoBetEvent evt) {
        startLongTimeNoBetTimer();
    }

    /**
     * (Re)starts the idle timer; when it runs out the player is logged out, and the login screen
     * stops it.
     */
    private void startLongTimeNoBetTimer() {
        // Cancelling first keeps a single timer running; the timer lives in Configuration so other
        // screens can reach it.
        stopLongTimeNoBetTimer();
        // The long literal keeps the product in long arithmetic; 30 minutes gives 1,800,000 ms,
        // and with the tick interval equal to the length only onFinish matters.
        long length = Configuration.LONG_TIME_NO_BET_MINUTES * 60000L;
        Configuration.onLongTimeNoBetTimer = new CountDownTimer(length, length) {
            @Override
            public void onTick(long millisUntilFinished) {
            }

            @Override
            public void onFinish() {
                Log.d("Event", "Timer finished - logout");
                // Cleared before logout so a later stop call does not cancel a timer that has
                // already finished.
                Configuration.onLongTimeNoBetTimer = null;
                logout();
            }
        }.start();
        Log.d("Event", "Timer started");
    }

    private void stopLongTimeNoBetTimer() {
        if (Configuration.onLongTimeNoBetTimer != null) {
            Configuration.onLongTimeNoBetTimer.cancel();
            Configuration.onLongTimeNoBetTimer = null;
        }
    }

    //endregion

    //region pages

    @Subscribe
    public void searchHistory(SearchHistoryEvent evt) {
        // The server answers with a ListBetHistories event for the given time range and page.
        Message msg = Message.create("bethistory");
        msg.content.put("start", evt.startTime);
        msg.content.put("end", evt.endTime);
        msg.content.put("page", evt.page);
        mClient.send(msg);
    }

    @Subscribe
    public void listHistories(ListBetHistories evt) {
        // Results are dropped when the histories dialog has not been opened.
        if (historiesFragment != null)
            historiesFragment.showList(evt.histories);
    }

    @Subscribe
    public void requestBundleResult(RequestBundleResult evt) {
        // The detail page reads the history before the results arrive.
        historiesFragment.navigateToDetail(evt.mHistory);
        // The server answers with a ListBundleResult event for this history id.
        Message msg = Message.create("bundleresult");
        msg.content.put("id", evt.mHistory.id);
        mClient.send(msg);
    }

    @Subscribe
    public void listBundleResult(ListBundleResult evt) {
        if (historiesFragment != null)
            historiesFragment.showDetail(evt.results);
    }

    @Subscribe
    public void selectDate(SelectDateEvent evt) {
        final DateField field = evt.dateField;
        // DatePickerDialog months are zero-based; the picker opens on the field's date, and the
        // chosen values go straight back to setDate.
        new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                field.setDate(year, monthOfYear, dayOfMonth);
            }
        }, field.time.year, field.time.month, field.time.monthDay).show();
    }

    @Subscribe
    public void retrieveReport(RetrieveReportEvent evt) {
        // Both reports use the same range; each reply fills its own part of the report dialog.
        for (String kind : new String[]{"livebetstats", "minibetstats"}) {
            Message msg = Message.create(kind);
            msg.content.put("start", evt.startTime);
            msg.content.put("end", evt.endTime);
            mClient.send(msg);
        }
    }

    @Subscribe
    public void liveBetStats(LiveBetStats evt) {
        if (reportDialog != null)
            reportDialog.showLivebets(evt.reportMessage);
    }

    @Subscribe
    public void minibetStats(MinibetStats evt) {
        if (reportDialog != null)
            reportDialog.showMinibets(evt.reportMessage);
    }

    @Subscribe
    public void showExternalCashier(ShowExternalCashierEvent evt) {
        // Opens the cashier in another app, so nothing comes back to this activity.
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(Configuration.CASHIER_URL)));
    }

    @Subscribe
    public void showCashierHistory(ShowCashierHistoryEvent evt) {
        showWeb(R.string.screen_cashier_history, Configuration.CASHIER_HISTORY_URL);
    }

    //endregion

    //region leaving

    /**
     * Closes the connection and goes back to the login screen.
     */
    private void logout() {
        // Cleared first so socketClosed ignores any DisconnectEvent that follows the close.
        mPlayer.loggedIn = false;
        mClient.close();
        startActivity(new Intent(this, LoginActivity.class));
        // Finishing keeps Back on the login screen from returning here.
        finish();
    }

    /**
     * Tells the player why the session ended; OK returns to the login screen.
     */
    private void forcedExit(String message) {
        // Cleared before the dialog so a later DisconnectEvent does not open a second one; without
        // cancel, OK is the only way out.
        mPlayer.loggedIn = false;
        new AlertDialog.Builder(this)
                .setMessage(message)
                .setCancelable(false)
                .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        logout();
                    }
                })
                .show();
    }

    @Subscribe
    public void loginDuplicated(LoginDuplicatedEvent evt) {
        forcedExit(getString(R.string.screen_login_duplicated));
    }

    @Subscribe
    public void socketClosed(DisconnectEvent evt) {
        // Drops are ignored after logout or a forced exit, because both clear loggedIn.
        if (mPlayer.loggedIn)
            forcedExit(getString(R.string.connection_closed));
    }

    //endregion

    @Override
    public void networkAvailable(NetworkInfo info) {

    }

    @Override
    public void networkDisable() {
        // Losing the network only shows an alert; the session is left as it is.
        showAlert(getString(R.string.no_network));
    }
}
