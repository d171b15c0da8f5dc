/*
 * Checks MainActivity after login. Each test logs in, moves through lobbies, tables, web pages and
 * the side menu by clicks, menu taps and bus events, and waits on the main fragment's type. It
 * covers the operator-specific home lobby, entering tables with their bet limits, limit selectors
 * kept across recreation, lobby ids mapped to fragments or web addresses, back handling on web
 * pages, and the ways back to login (logout, duplicate login, lost connection, idle timeout). The
 * private helpers read the menu keys, the listed tables and the web address, let the drawer
 * animate, and check the return to login.
 */
package gameplay.casinomobile;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.support.v4.app.Fragment;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.GridView;
import android.widget.ListView;

import gameplay.casinomobile.controls.BaccaratSuper98Game;
import gameplay.casinomobile.controls.GameFragment;
import gameplay.casinomobile.controls.WebFragment;
import gameplay.casinomobile.controls.betarea.ChipsPile;
import gameplay.casinomobile.controls.lobby.LobbyFragment;
import gameplay.casinomobile.controls.lobby.LobbyLimitSelector;
import gameplay.casinomobile.controls.lobby.W88CasinoLobbyFragment;
import gameplay.casinomobile.controls.lobby.W88LobbyFragment;
import gameplay.casinomobile.controls.lobby.W88SlotLobbyFragment;
import gameplay.casinomobile.controls.lobby.W88SportLobbyFragment;
import gameplay.casinomobile.domains.messages.TableInfo;
import gameplay.casinomobile.events.CloseFragmentEvent;
import gameplay.casinomobile.events.ResetLongTimeNoBetEvent;
import gameplay.casinomobile.events.SelectLobbyEvent;
import gameplay.casinomobile.utils.Configuration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import java.math.BigDecimal;
import java.net.URI;
import java.net.http.HttpClient;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest extends AppDriver {

    /**
     * Each menu row's item is its string key, the same key tapMenu takes, so the list can be
     * compared with expected keys.
     */
    private static List<String> menuKeys(MainActivity main) {
        ListView menu = main.findViewById(R.id.side_menus);
        List<String> keys = new ArrayList<>();
        for (int i = 0; i < menu.getCount(); i++)
            keys.add((String) menu.getItemAtPosition(i));
        return keys;
    }

    /** The ids of the tables in the lobby's grid, in order, once they are listed. */
    private static List<Integer> listedTables(MainActivity main) throws Exception {
        // The grid or its adapter may not exist until the table list arrives, so null keeps await
        // waiting.
        GridView grid = await(() -> {
            GridView g = main.findViewById(R.id.tableGrid);
            return g != null && g.getAdapter() != null ? g : null;
        });
        List<Integer> ids = new ArrayList<>();
        for (int i = 0; i < grid.getCount(); i++) {
            TableInfo table = (TableInfo) grid.getItemAtPosition(i);
            // Every listed table must carry the title the configuration gives for its id, which
            // checks the names as well as the order.
            assertEquals(main.getString(Configuration.gameTitle(table.id)), table.gameName);
            ids.add(table.id);
        }
        return ids;
    }

    private static String webUrl(MainActivity main) throws Exception {
        return await(() -> {
            WebView web = main.findViewById(R.id.web_view);
            // A web address is given only while the main content is a WebFragment, so an address
            // left over from an earlier page is not read.
            return content(main) instanceof WebFragment && web != null ? shadowOf(web).getLastLoadedUrl() : null;
        });
    }

    /** Lets the drawer slide: advances the clock and draws frames, as the display does. */
    private static void drawFrames(MainActivity main) {
        // Ten steps of 100 ms let the drawer run about one second of animation, with each frame
        // drawn onto an off-screen 480x800 bitmap.
        Canvas canvas = new Canvas(Bitmap.createBitmap(480, 800, Bitmap.Config.ARGB_8888));
        for (int i = 0; i < 10; i++) {
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(100));
            main.getWindow().getDecorView().draw(canvas);
        }
    }

    /** Asserts that MainActivity went back to the login screen and closed the connection. */
    private static void assertBackAtLogin(MainActivity main) {
        // Pending main-thread work runs first, so the start of LoginActivity queued by the logout
        // path is visible below.
        shadowOf(getMainLooper()).idle();
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(main.isFinishing());
        // The client must be disconnected as well as the activity finishing.
        assertFalse(main.mClient.isConnected());
    }

    @Test
    public void homeLobbyDependsOnTheOperator() throws Exception {
        MainActivity main = logInToLobby();
        assertTrue(content(main) instanceof W88LobbyFragment);
        // The default operator's menu has deposit and live chat; the other operator's menu below
        // has neither.
        assertEquals(Arrays.asList("lobby", "history", "report", "rules", "help", "deposit", "livechat", "logout"), menuKeys(main));

        LoginActivity login = startToLogin();
        Configuration.OPERATOR = "OTHER";
        // With SHOW_STUDIO2 off, the other operator's home is the plain table lobby rather than
        // the studio lobby.
        Configuration.SHOW_STUDIO2 = false;
        MainActivity other = logInToLobby(login);
        assertTrue(content(other) instanceof LobbyFragment);
        assertEquals(Arrays.asList(1, 2, 3, 7, 4, 14, 5, 9, 6, 8, 12), listedTables(other));
        assertEquals(Arrays.asList("lobby", "history", "report", "rules", "help", "logout"), menuKeys(other));

        Configuration.SHOW_STUDIO2 = true;
        // An empty lobby id selects home; with SHOW_STUDIO2 on, home becomes the studio lobby,
        // whose back button is hidden because there is nothing to go back to.
        other.mBus.post(new SelectLobbyEvent(""));
        W88CasinoLobbyFragment studios = await(() -> content(other) instanceof W88CasinoLobbyFragment ? (W88CasinoLobbyFragment) content(other) : null);
        assertEquals(View.GONE, studios.getView().findViewById(R.id.back).getVisibility());
    }

    @Test
    public void pickingATableEntersItAndTheLobbyRowLeavesIt() throws Exception {
        MainActivity main = logInToLobby();
        GameFragment game = openTable(main, 101);
        assertTrue(game.mGame instanceof BaccaratSuper98Game);
        assertTrue(menuKeys(main).contains("limit"));
        // With no stored choice, the selected limit is the table's first limit.
        assertEquals(main.mPlayer.findTableLimit(101).limits.get(0).id, main.mPlayer.findSelectedLimit(101).id);

        tapMenu(main, "lobby");
        await(() -> content(main) instanceof LobbyFragment);
        assertNull(main.mPlayer.currentGame);
        assertFalse(menuKeys(main).contains("limit"));
        // Leaving a table through the lobby row clears currentGame, removes the limit row from the
        // menu and lists the tables again.
        assertEquals(Arrays.asList(1, 2, 3, 7, 4, 14, 5, 9, 6, 8, 12), listedTables(main));

        // A table whose limit is stored goes straight in.
        openTable(main, 7);
        tapMenu(main, "lobby");
        listedTables(main);
        ((GridView) main.findViewById(R.id.tableGrid)).performItemClick(null, 3, 3);
        game = await(() -> content(main) instanceof GameFragment ? (GameFragment) content(main) : null);
        assertNull(main.getSupportFragmentManager().findFragmentByTag("lobby_limit_selector"));

        // The table list's exit row leaves the table; the lobby row outside a table goes home.
        game.mGame.rightPanel.btnExitToLobby.performClick();
        // The exit button opens the table panel; its row 0 leaves the table for the table lobby,
        // and the lobby row from there goes to the home lobby.
        game.mGame.tablePanel.performItemClick(null, 0, 0);
        await(() -> content(main) instanceof LobbyFragment);
        tapMenu(main, "lobby");
        await(() -> content(main) instanceof W88LobbyFragment);
    }

    @Test
    public void aRecreatedLobbyLimitSelectorListsItsTableAndEntersIt() throws Exception {
        MainActivity main = logInToLobby();
        // The casino lobby, then studio 1, then the first table in the grid, opens the limit
        // selector dialog.
        main.findViewById(R.id.casino).performClick();
        await(() -> content(main) instanceof W88CasinoLobbyFragment);
        main.findViewById(R.id.studio1).performClick();
        listedTables(main);
        ((GridView) main.findViewById(R.id.tableGrid)).performItemClick(null, 0, 0);
        await(() -> main.getSupportFragmentManager().findFragmentByTag("lobby_limit_selector") != null);

        // The recreated activity must rebuild the selector from its saved tag, with its list
        // refilled.
        MainActivity next = recreate(main);
        ListView limits = await(() -> {
            Fragment f = next.getSupportFragmentManager().findFragmentByTag("lobby_limit_selector");
            return f != null && f.getView() != null ? ((LobbyLimitSelector) f).betTypeLimits : null;
        });
        // Table 101's title and limit, then table 1's title and two limits.
        assertEquals(5, limits.getCount());
        // Rows are 0: table 101's title, 1: its limit, 2: table 1's title, 3 and 4: table 1's
        // limits; position 3 picks table 1's first limit.
        limits.performItemClick(null, 3, 3);
        // Entering is done only once the game has table 1 with bet limits set.
        await(() -> content(next) instanceof GameFragment && next.mPlayer.currentGame != null
                && next.mPlayer.currentGame.tableId == 1 && next.mPlayer.currentGame.betTypeLimits != null);
    }

    @Test
    public void lobbiesStudiosAndWebLobbiesOpenByTheirIds() throws Exception {
        final MainActivity main = logInToLobby();
        main.findViewById(R.id.sport).performClick();
        await(() -> content(main) instanceof W88SportLobbyFragment);
        main.findViewById(R.id.a_sport).performClick();
        assertEquals("http://127.0.0.1:18080/web?id=1.1", webUrl(main));
        // A link to the site's index is taken over: the lobby's page loads in its place.
        WebView sport = main.findViewById(R.id.web_view);
        // The client claims the index link by returning true, and the last loaded address is the
        // lobby's page again.
        assertTrue(shadowOf(sport).getWebViewClient().shouldOverrideUrlLoading(sport, "http://127.0.0.1:18080/Index"));
        assertEquals("http://127.0.0.1:18080/web?id=1.1", shadowOf(sport).getLastLoadedUrl());

        // Back with no page history closes the web page.
        main.onBackPressed();
        await(() -> content(main) instanceof W88SportLobbyFragment);

        // Each pair is a lobby id and the fragment it must show. The ids are posted in this order,
        // each starting from where the last left off.
        Object[][] routes = {{"3", W88SlotLobbyFragment.class}, {"2", W88CasinoLobbyFragment.class}, {"2.2", LobbyFragment.class},
                {"", W88LobbyFragment.class}, {"2.1", LobbyFragment.class}, {"1", W88SportLobbyFragment.class}};
        for (Object[] route : routes) {
            main.mBus.post(new SelectLobbyEvent((String) route[0]));
            await(() -> ((Class<?>) route[1]).isInstance(content(main)));
            if (route[0].equals("2.1") || route[0].equals("2.2"))
                assertEquals(route[0].equals("2.2"), Configuration.newTheme());
            if (route[0].equals("2.2"))
                assertEquals(Arrays.asList(613, 51, 52, 53, 57, 54, 55, 59, 56, 66, 58, 62), listedTables(main));
        }
        // These ids open web pages rather than fragments. Because the route list ended on "1",
        // closing each page returns to the sport lobby.
        for (String web : new String[]{"1.2", "3.1", "3.6", "4"}) {
            main.mBus.post(new SelectLobbyEvent(web));
            assertEquals("http://127.0.0.1:18080/web?id=" + web, webUrl(main));
            main.mBus.post(new CloseFragmentEvent());
            await(() -> content(main) instanceof W88SportLobbyFragment);
        }
    }

    @Test
    public void backOnAWebPageGoesBackInItsHistory() throws Exception {
        final MainActivity main = logInToLobby();
        main.findViewById(R.id.keno).performClick();
        String keno = webUrl(main);
        WebView web = main.findViewById(R.id.web_view);
        // Both addresses are pushed into the shadow's history, so the WebView can go back and the
        // first back press returns to the keno page instead of closing it.
        shadowOf(web).pushEntryToHistory(keno);
        web.loadUrl("http://127.0.0.1:18080/web?id=keno-2");
        shadowOf(web).pushEntryToHistory(web.getUrl());

        main.onBackPressed();
        assertEquals(keno, web.getUrl());
        assertTrue(content(main) instanceof WebFragment);
        // With the history used up, back closes the web page and goes home.
        main.onBackPressed();
        await(() -> content(main) instanceof W88LobbyFragment);
    }

    @Test
    public void menuButtonsOpenTheSideMenuAndLogoutReturnsToLogin() throws Exception {
        MainActivity main = logInToLobby();
        GameFragment game = openTable(main, 2);
        game.mGame.leftPanel.menuButton.performClick();
        DrawerLayout drawer = main.findViewById(R.id.drawer_layout);
        // The drawer only reaches its open state after the clock advances and frames are drawn.
        drawFrames(main);
        assertTrue(drawer.isDrawerOpen(GravityCompat.START));

        tapMenu(main, "logout");
        drawFrames(main);
        assertFalse(drawer.isDrawerOpen(GravityCompat.START));
        assertBackAtLogin(main);
    }

    @Test
    public void sameAccountLoggingInElsewhereReturnsToLogin() throws Exception {
        final MainActivity main = logInToLobby();
        // A second WebSocket to the game server authenticates with the same token, as another
        // client logging into the account would.
        HttpClient.newHttpClient().newWebSocketBuilder()
                .buildAsync(URI.create(Configuration.SERVER), new java.net.http.WebSocket.Listener() {
                }).join()
                .sendText("{\"kind\":\"auth\",\"token\":\"" + main.mPlayer.token + "\"}", true).join();

        // The app reports the duplicate login in an alert, and confirming it leads back to login.
        AlertDialog alert = await(ShadowAlertDialog::getLatestAlertDialog);
        assertEquals(main.getString(R.string.screen_login_duplicated), shadowOf(alert).getMessage());
        alert.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        assertBackAtLogin(main);
    }

    @Test
    public void lostConnectionReturnsToLogin() throws Exception {
        MainActivity main = logInToLobby();
        openTable(main, 3);
        // Dropping the server's connections makes the app show connection_closed.
        servers.dropConnections();

        AlertDialog alert = await(ShadowAlertDialog::getLatestAlertDialog);
        assertEquals(main.getString(R.string.connection_closed), shadowOf(alert).getMessage());
        alert.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        assertBackAtLogin(main);
    }

    @Test
    public void idleAtATableLogsOutAfterTheSetMinutes() throws Exception {
        MainActivity main = logInToLobby();
        openTable(main, 1);
        // The timer runs to within 30 s of the limit, is reset by the event, then runs to within
        // 30 s again, so no logout happens even though more than the limit has passed in total.
        Duration almost = Duration.ofMinutes(Configuration.LONG_TIME_NO_BET_MINUTES).minusSeconds(30);
        shadowOf(getMainLooper()).idleFor(almost);
        main.mBus.post(new ResetLongTimeNoBetEvent());
        shadowOf(getMainLooper()).idleFor(almost);
        assertNull(shadowOf(main).getNextStartedActivity());

        // One more minute puts the clock 30 s past the limit since the reset, which logs out.
        shadowOf(getMainLooper()).idleFor(Duration.ofMinutes(1));
        assertBackAtLogin(main);
    }

    @Test
    public void backFromTheBackgroundAtATableEntersItAgain() throws Exception {
        MainActivity main = logInToLobby();
        openTable(main, 1);
        backgroundAndReturn(main);
        // After the background trip the player is at table 1 again.
        assertEquals(1, main.mPlayer.currentGame.tableId);
    }

    @Test
    public void testScreenPilesChips() {
        TestActivity test = Robolectric.buildActivity(TestActivity.class).setup().get();
        ViewGroup content = test.findViewById(android.R.id.content);
        // The ChipsPile is the last view added to the activity's content.
        ChipsPile pile = (ChipsPile) content.getChildAt(content.getChildCount() - 1);
        // The pile starts at 20 confirmed and 5 unconfirmed; clicking the button in the test
        // screen raises the unconfirmed value to 10.
        assertEquals(0, new BigDecimal(20).compareTo(pile.confirmedValue()));
        assertEquals(0, new BigDecimal(5).compareTo(pile.unconfirmValue()));
        test.findViewById(R.id.loginButton).performClick();
        assertEquals(0, BigDecimal.TEN.compareTo(pile.unconfirmValue()));
    }
}
