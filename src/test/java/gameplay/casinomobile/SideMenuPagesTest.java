/*
 * Exercises the side-menu pages over real rounds. play opens betting at a table on the servers,
 * places and confirms bets, waits until the summary shows the total, then settles, so the history
 * and report have settled bets to list. open taps a menu row and waits for the tagged dialog's
 * date fields. search picks dates through the real DatePickerDialog and presses Search. rows reads
 * a list's rows once the adapter has the expected count. The tests check the values, the links
 * opened in the browser or WebView, help's saved preference, and recreation of the history page.
 */
package gameplay.casinomobile;

import android.app.DatePickerDialog;
import android.app.Instrumentation;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.support.v4.app.Fragment;
import android.support.v4.view.GravityCompat;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.DrawerLayout;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.CookieManager;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.TextView;

import gameplay.casinomobile.controls.DepositFragment;
import gameplay.casinomobile.controls.Game;
import gameplay.casinomobile.controls.GameFragment;
import gameplay.casinomobile.controls.HelpsFragment;
import gameplay.casinomobile.controls.RulesFragment;
import gameplay.casinomobile.controls.WebFragment;
import gameplay.casinomobile.controls.history.HistoriesFragment;
import gameplay.casinomobile.controls.lobby.W88LobbyFragment;
import gameplay.casinomobile.controls.textfields.DateField;
import gameplay.casinomobile.controls.textfields.DecimalField;
import gameplay.casinomobile.domains.GameInfo;
import gameplay.casinomobile.domains.messages.History;
import gameplay.casinomobile.utils.Configuration;
import gameplay.casinomobile.utils.SharedPrefs;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowInstrumentation;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The side menu's pages (bet history, report, rules, help, deposit and cashier, live chat) with the stand-in answering. */
@RunWith(RobolectricTestRunner.class)
public class SideMenuPagesTest extends AppDriver {

    /**
     * Taken once when the class loads; every search range is counted back from this day.
     */
    private static final LocalDate TODAY = LocalDate.now();

    /** Plays the table's next round with the bets placed by {@code bets}, confirmed and settled. */
    private void play(Game g, int table, int total, Runnable bets) throws Exception {
        // Bets can only be placed once the round is in START_BET.
        servers.openBetting(table);
        await(() -> g.getGameInfo().status == GameInfo.START_BET);
        bets.run();
        g.rightPanel.btnConfirm.performClick();
        // Settling waits until the summary shows the confirmed total, so the settled round
        // includes these bets.
        await(() -> g.summary.totalBet.getAmount().intValue() == total);
        servers.settle(table);
    }

    /** Bets 100 on banker and 50 on player at baccarat table 1, whose next round banker wins. */
    private void playBaccarat(MainActivity main) throws Exception {
        Game g = openTable(main, 1).mGame;
        // 150 is the 100 and 50 bets together.
        play(g, 1, 150, () -> {
            bet(g, 100, "1");
            bet(g, 50, "2");
        });
    }

    /** The view of the dialog the side-menu row opens, once its date fields are shown. */
    private static View open(MainActivity main, String key, String tag) throws Exception {
        tapMenu(main, key);
        return await(() -> {
            Fragment page = main.getSupportFragmentManager().findFragmentByTag(tag);
            View v = page == null ? null : page.getView();
            // The page counts as open only once its view has the start date field, since the
            // dialog's view is made after the fragment is added.
            return v != null && v.findViewById(R.id.start_date) != null ? v : null;
        });
    }

    /** Picks the day in the date field's date picker, as the player does. */
    private static void pick(View field, LocalDate day) {
        field.performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // The picker must open on the day the field already holds.
        assertEquals(((DateField) field).time.monthDay, picker.getDatePicker().getDayOfMonth());
        // DatePicker months count from 0 and LocalDate months from 1, so March is 3 in LocalDate
        // and 2 here.
        picker.updateDate(day.getYear(), day.getMonthValue() - 1, day.getDayOfMonth());
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Runs the queued work, so the field shows the picked date before the next step.
        idle(0);
    }

    /** Picks the days in the page's date fields and presses Search. */
    private static void search(View page, LocalDate start, LocalDate end) {
        pick(page.findViewById(R.id.start_date), start);
        pick(page.findViewById(R.id.end_date), end);
        page.findViewById(R.id.btn_search).performClick();
    }

    /** The rows a list shows, once its adapter has {@code count} of them. */
    private static List<View> rows(View page, int id, int count) throws Exception {
        ListView list = await(() -> {
            ListView l = page.findViewById(id);
            return l != null && l.getAdapter() != null && l.getAdapter().getCount() == count ? l : null;
        });
        List<View> rows = new ArrayList<>();
        for (int i = 0; i < count; i++)
            rows.add(list.getAdapter().getView(i, null, list));
        return rows;
    }

    private static String text(View v, int id) {
        return ((TextView) v.findViewById(id)).getText().toString();
    }

    private static int amount(View v, int id) {
        // intValue drops any fraction, so 95.00 compares as 95.
        return ((DecimalField) v.findViewById(id)).getDecimal().intValue();
    }

    private static String webUrl(MainActivity main) throws Exception {
        return await(() -> {
            // The address is read from the main content's own view, so a WebView left elsewhere in
            // the activity is not used.
            WebView web = content(main).getView() == null ? null : content(main).getView().findViewById(R.id.web_view);
            return web != null ? shadowOf(web).getLastLoadedUrl() : null;
        });
    }

    @Test
    public void betHistoryAtATableListsTheSettledBetAndTheRoundsBets() throws Exception {
        MainActivity main = logInToLobby();
        playBaccarat(main);
        View page = open(main, "history", "histories");
        search(page, TODAY.minusDays(1), TODAY);
        View row = rows(page, R.id.histories, 1).get(0);
        assertEquals("No. 5000", text(row, R.id.bet_no));
        // 45 is the banker's win of 95 less the player's loss of 50.
        assertEquals(45, amount(row, R.id.win_lose));

        ((ListView) page.findViewById(R.id.histories)).performItemClick(row, 0, 0);
        List<String> bets = new ArrayList<>();
        // Row 0 is skipped because only rows 1 and 2 are the round's bets; they are sorted because
        // the test does not rely on their order.
        for (View bet : rows(page, R.id.bundle_results, 3).subList(1, 3))
            bets.add(text(bet, R.id.bet_type_name) + " " + amount(bet, R.id.bet_amount) + " " + amount(bet, R.id.win_lose));
        Collections.sort(bets);
        assertEquals(List.of("Banker 100 95", "Player 50 -50"), bets);
        // After the click, the detail header shows the same bet number as the list row.
        assertEquals("No. 5000", text(page.findViewById(R.id.detail_header), R.id.bet_no));
    }

    @Test
    public void reportInTheHomeLobbyTotalsTheSettledBets() throws Exception {
        MainActivity main = logInToLobby();
        playBaccarat(main);
        // The first lobby tap leaves the table for the table lobby; the second goes on to the home
        // lobby.
        tapMenu(main, "lobby");
        idle(0);
        tapMenu(main, "lobby");
        await(() -> content(main) instanceof W88LobbyFragment);
        View page = open(main, "report", "report");
        search(page, TODAY.minusDays(1), TODAY);
        // The bet and win/lose rows follow the row of date fields.
        ViewGroup report = (ViewGroup) page.findViewById(R.id.start_date).getParent().getParent();
        // 150 is the 100 and 50 bet; 45 is 95 won less 50 lost.
        await(() -> amount(report.getChildAt(1), R.id.amount) == 150);
        assertEquals(45, amount(report.getChildAt(2), R.id.amount));
    }

    @Test
    public void rulesLoadTheRulesPageRefreshReloadsItMenuOpensTheDrawerAndCloseLeavesIt() throws Exception {
        MainActivity main = logInToLobby();
        tapMenu(main, "rules");
        assertEquals("http://127.0.0.1:18080/rules.html", webUrl(main));
        assertTrue(content(main) instanceof RulesFragment);
        View rules = content(main).getView();
        rules.findViewById(R.id.btn_refresh).performClick();
        // Refresh replaces the page's view, so the test waits for a different view before reading
        // the address again.
        await(() -> content(main).getView() != rules);
        assertEquals(Configuration.RULES_URL, webUrl(main));

        content(main).getView().findViewById(R.id.btn_menu).performClick();
        drawFrames(main);
        assertTrue(((DrawerLayout) main.findViewById(R.id.drawer_layout)).isDrawerOpen(GravityCompat.START));
        content(main).getView().findViewById(R.id.btn_close).performClick();
        await(() -> content(main) instanceof W88LobbyFragment);
    }

    @Test
    public void helpOpensAfterLoginUntilItsBoxIsTickedAndLeavingItGoesHome() throws Exception {
        // Logging in from a fresh login screen shows help first.
        MainActivity main = logInToLobby(startToLogin());
        View help = await(() -> content(main) instanceof HelpsFragment ? content(main).getView() : null);
        help.findViewById(R.id.btnNext).performClick();
        help.findViewById(R.id.doNotShowCheckBox).performClick();
        help.findViewById(R.id.btnClose).performClick();
        await(() -> content(main) instanceof W88LobbyFragment);
        // Ticking the box and closing stores true under KEY_HELP.
        assertTrue(SharedPrefs.getPref(main, SharedPrefs.KEY_HELP, false));

        tapMenu(main, "logout");
        // The intent that logout started is used below to build the next login screen, after the
        // old activity has been paused, stopped and destroyed in that order.
        Intent back = shadowOf(main).getNextStartedActivity();
        Instrumentation app = ShadowInstrumentation.getInstrumentation();
        app.callActivityOnPause(main);
        app.callActivityOnStop(main);
        app.callActivityOnDestroy(main);
        MainActivity next = logInToLobby(Robolectric.buildActivity(LoginActivity.class, back).setup().get());
        idle(1);
        // With the box ticked, the second login goes to the home lobby with no help.
        assertTrue(content(next) instanceof W88LobbyFragment);

        // Opened from the menu and left by its bar's close with the box clear, help is on again.
        tapMenu(next, "help");
        View again = await(() -> content(next) instanceof HelpsFragment ? content(next).getView() : null);
        again.findViewById(R.id.btnNext).performClick();
        again.findViewById(R.id.btn_close).performClick();
        await(() -> content(next) instanceof W88LobbyFragment);
        // The default of true would pass only if nothing were stored, so false shows that closing
        // help with the box clear stored false.
        assertFalse(SharedPrefs.getPref(next, SharedPrefs.KEY_HELP, true));
    }

    @Test
    public void helpComesBackFromTheBackgroundOnItsFirstPage() throws Exception {
        MainActivity main = logInToLobby(startToLogin());
        View help = await(() -> content(main) instanceof HelpsFragment ? content(main).getView() : null);
        help.findViewById(R.id.btnNext).performClick();
        backgroundAndReturn(main);
        assertEquals(View.VISIBLE, help.findViewById(R.id.page1).getVisibility());
        // Back from the background, help is reset to page 1 even though page 2 was showing.
        assertEquals(View.INVISIBLE, help.findViewById(R.id.page2).getVisibility());
    }

    @Test
    public void betHistoryRecreatedWithItsActivityShowsTheListAndGoesBackToIt() throws Exception {
        MainActivity main = logInToLobby();
        playBaccarat(main);
        View page = open(main, "history", "histories");
        search(page, TODAY.minusDays(1), TODAY);
        View row = rows(page, R.id.histories, 1).get(0);
        // The bet is kept so it can be handed to the recreated page further on.
        History history = (History) ((ListView) page.findViewById(R.id.histories)).getItemAtPosition(0);
        ((ListView) page.findViewById(R.id.histories)).performItemClick(row, 0, 0);
        rows(page, R.id.bundle_results, 3);

        MainActivity next = recreate(main);
        HistoriesFragment histories = await(() -> {
            HistoriesFragment h = (HistoriesFragment) next.getSupportFragmentManager().findFragmentByTag("histories");
            return h != null && h.getView() != null ? h : null;
        });
        View restored = histories.getView();
        restored.findViewById(R.id.detail_header).performClick();
        // Tapping the detail header turns the pager back to the list at page 0.
        assertEquals(0, ((ViewPager) restored.findViewById(R.id.pager)).getCurrentItem());
        // A list handed to the recreated dialog shows on its page.
        histories.showList(new History[]{history});
        assertEquals("No. 5000", text(rows(restored, R.id.histories, 1).get(0), R.id.bet_no));
    }

    @Test
    public void depositOpensTheCashierInTheBrowserAndItsHistoryWithTheSession() throws Exception {
        MainActivity main = logInToLobby();
        tapMenu(main, "deposit");
        View deposit = await(() -> content(main) instanceof DepositFragment ? content(main).getView() : null);
        deposit.findViewById(R.id.external_cashier).performClick();
        Intent browser = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        // The external cashier opens in the browser with ACTION_VIEW rather than inside the app.
        assertEquals("http://127.0.0.1:18080/cashier", browser.getDataString());

        deposit.findViewById(R.id.cashier_history).performClick();
        assertEquals("http://127.0.0.1:18080/cashier-history", webUrl(main));
        // The cashier history page gets the player's token as the "s" cookie for its address.
        assertTrue(CookieManager.getInstance().getCookie(Configuration.CASHIER_HISTORY_URL).contains("s=" + main.mPlayer.token));
    }

    @Test
    public void liveChatOpensOverATableAndClosesBackToIt() throws Exception {
        MainActivity main = logInToLobby();
        openTable(main, 3);
        tapMenu(main, "livechat");
        assertEquals("http://127.0.0.1:18080/livechat", webUrl(main));
        assertTrue(content(main) instanceof WebFragment);
        // The bar's spinner goes once the page is half loaded.
        View page = content(main).getView();
        WebView web = page.findViewById(R.id.web_view);
        // Progress 100 is past half, which hides the spinner.
        shadowOf(web).getWebChromeClient().onProgressChanged(web, 100);
        assertEquals(View.INVISIBLE, page.findViewById(R.id.progress_bar).getVisibility());
        // Back from the live chat page returns to table 3 rather than a lobby.
        main.onBackPressed();
        await(() -> content(main) instanceof GameFragment);
        assertEquals(3, main.mPlayer.currentGame.tableId);

        // With no live chat address set, the page opens empty.
        Configuration.LIVE_CHAT_URL = null;
        tapMenu(main, "livechat");
        await(() -> content(main) instanceof WebFragment && content(main).getView() != null);
    }

    @Test
    public void historyRowsGoByGameNewestFirstAndAnEmptyRangeListsNone() throws Exception {
        MainActivity main = logInToLobby();
        playBaccarat(main);
        tapMenu(main, "lobby");
        idle(0);
        // Sicbo's next round throws 1, 2 and 5: small wins.
        Game sicbo = openTable(main, 5).mGame;
        // The single 10 bet on "A2" makes the round's total 10.
        play(sicbo, 5, 10, () -> bet(sicbo, 10, "A2"));

        View page = open(main, "history", "histories");
        search(page, TODAY.minusDays(1), TODAY);
        List<View> rows = rows(page, R.id.histories, 2);
        // The newest row is sicbo's: its total is 1 + 2 + 5 = 8, and the small bet of 10 wins 10.
        assertEquals("8", text(rows.get(0), R.id.total_label));
        assertEquals(10, amount(rows.get(0), R.id.win_lose));
        // The older row is the baccarat round, whose cards are labelled by side.
        assertEquals(main.getString(R.string.player_short), text(rows.get(1), R.id.left_cards_label));
        // A dice game's bets are named by their type.
        ((ListView) page.findViewById(R.id.histories)).performItemClick(rows.get(0), 0, 0);
        assertEquals(main.getString(R.string.small), text(rows(page, R.id.bundle_results, 2).get(1), R.id.bet_type_name));

        // The header leads back to the list, and a range from three to two days ago lists no rows.
        page.findViewById(R.id.detail_header).performClick();
        search(page, TODAY.minusDays(3), TODAY.minusDays(2));
        rows(page, R.id.histories, 0);
    }

    /** Lets the drawer slide: advances the clock and draws frames, as the display does. */
    private static void drawFrames(MainActivity main) {
        Canvas canvas = new Canvas(Bitmap.createBitmap(480, 800, Bitmap.Config.ARGB_8888));
        for (int i = 0; i < 10; i++) {
            // idle(0.1) advances the clock by one step before each frame is drawn.
            idle(0.1);
            main.getWindow().getDecorView().draw(canvas);
        }
    }
}
