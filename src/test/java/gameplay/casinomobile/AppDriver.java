package gameplay.casinomobile;

import android.app.Instrumentation;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import gameplay.casinomobile.controls.Game;
import gameplay.casinomobile.controls.GameFragment;
import gameplay.casinomobile.controls.betarea.BetAreaOptimize;
import gameplay.casinomobile.controls.betarea.Chip;
import gameplay.casinomobile.controls.lobby.LobbyFragment;
import gameplay.casinomobile.controls.lobby.LobbyLimitSelector;
import gameplay.casinomobile.controls.lobby.W88CasinoLobbyFragment;
import gameplay.casinomobile.controls.lobby.W88LobbyFragment;
import gameplay.casinomobile.domains.messages.BetTypeLimit;
import gameplay.casinomobile.domains.messages.TableInfo;
import gameplay.casinomobile.events.TableSelectedEvent;
import gameplay.casinomobile.net.Client;
import gameplay.casinomobile.utils.Configuration;
import gameplay.casinomobile.utils.SharedPrefs;

import com.squareup.okhttp.ConnectionPool;

import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowInstrumentation;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import standin.StandIn;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * Base of the tests that drive the app as its user does, against the stand-in servers started afresh for each test:
 * from the launcher through the splash screen to the login screen, and logging in.
 */
abstract class AppDriver {

    protected StandIn servers;

    /** The sounds played, in order (each clip ends at once). */
    protected final List<DataSource> sounds = new ArrayList<>();

    @Before
    public void startServers() throws Exception {
        // Each test is a new launch of the app: no pooled connection of an earlier one's servers is kept.
        ConnectionPool.getDefault().evictAll();
        servers = StandIn.start(false);
        // Records every clip the app opens, in order. A duration of 0 ends each clip at once, so
        // no sound holds up the next one.
        ShadowMediaPlayer.setMediaInfoProvider(source -> {
            sounds.add(source);
            return new ShadowMediaPlayer.MediaInfo(0, 0);
        });
    }

    /** Whether the raw sound was played. */
    protected boolean played(int sound) {
        return sounds.contains(DataSource.toDataSource("android.resource://" + RuntimeEnvironment.getApplication().getPackageName() + "/" + sound));
    }

    /** The app's connection, closed before the stand-in stops so that its close reaches no later test's screens. */
    private static Client client;

    @After
    public void stopServers() throws Exception {
        if (client != null)
            client.close();
        // Cleared, so a test that never reaches the login screen does not close an earlier test's
        // client again.
        client = null;
        servers.stop();
    }

    /** Idles the main looper until the condition gives a value (not null or false), for at most thirty seconds. */
    static <T> T await(Callable<T> condition) throws Exception {
        for (long end = System.currentTimeMillis() + 30000; System.currentTimeMillis() < end; ) {
            shadowOf(getMainLooper()).idle();
            T value = condition.call();
            if (value != null && !Boolean.FALSE.equals(value))
                return value;
            // Gives the servers' threads time to answer between passes.
            Thread.sleep(50);
        }
        // The latest toast usually carries the app's own error, so it goes into the message.
        throw new AssertionError("timed out; last toast: " + ShadowToast.getTextOfLatestToast());
    }

    /** Launches SplashActivity and opens the login screen it starts. */
    static LoginActivity startToLogin() throws Exception {
        final SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // The splash starts the login screen only after its own work is done, hence the wait for
        // the intent.
        Intent next = await(() -> shadowOf(splash).getNextStartedActivity());
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        // Built from that intent, so the login screen gets whatever the splash put in it.
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, next).setup().get();
        // Kept so that stopServers can close it.
        client = login.mClient;
        return login;
    }

    /** Types the username and password into the login form and presses Login. */
    static void logIn(LoginActivity login, String username, String password) {
        ((TextView) login.findViewById(R.id.usernameInput)).setText(username);
        ((TextView) login.findViewById(R.id.passwordInput)).setText(password);
        login.findViewById(R.id.loginButton).performClick();
    }

    /**
     * Logs in as alice and sets up the MainActivity that login starts, on its home lobby (help is turned off first, as
     * by its "do not show again").
     */
    static MainActivity logInToLobby() throws Exception {
        LoginActivity login = startToLogin();
        // Saved before the lobby opens, so the main screen shows no help pages.
        SharedPrefs.savePref(login, SharedPrefs.KEY_HELP, true);
        return logInToLobby(login);
    }

    /** The same from the given login screen, leaving the help setting as it is. */
    static MainActivity logInToLobby(final LoginActivity login) throws Exception {
        logIn(login, "alice", "alice123");
        Intent main = await(() -> shadowOf(login).getNextStartedActivity());
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        // The finished login screen goes away, as it does on a device.
        Instrumentation instrumentation = ShadowInstrumentation.getInstrumentation();
        // Pause, stop and destroy run in the system's order, so the login screen's teardown
        // finishes before the main screen starts.
        instrumentation.callActivityOnPause(login);
        instrumentation.callActivityOnStop(login);
        instrumentation.callActivityOnDestroy(login);
        return Robolectric.buildActivity(MainActivity.class, main).setup().get();
    }

    /** Taps the side menu's item of that key. */
    static void tapMenu(MainActivity main, String key) {
        ListView menu = main.findViewById(R.id.side_menus);
        // Clicks every item whose key matches; nothing happens when none does.
        for (int i = 0; i < menu.getCount(); i++)
            if (key.equals(menu.getItemAtPosition(i)))
                menu.performItemClick(null, i, i);
    }

    /** Sends the activity to the background and brings it back, as a user leaving and returning does. */
    static void backgroundAndReturn(MainActivity main) {
        Instrumentation app = ShadowInstrumentation.getInstrumentation();
        // On returning, onRestart comes before onStart, as the system orders them.
        app.callActivityOnPause(main);
        app.callActivityOnStop(main);
        app.callActivityOnRestart(main);
        app.callActivityOnStart(main);
        app.callActivityOnResume(main);
    }

    /** Recreates the activity as the system does on a change of settings: its fragments are saved and restored. */
    static MainActivity recreate(MainActivity main) {
        // The shadow keeps the controller that built the activity. Recreating through it saves and
        // restores the fragments.
        ActivityController<MainActivity> controller = ReflectionHelpers.getField(shadowOf(main), "controller");
        return controller.recreate().get();
    }

    /** The screen in MainActivity's content (the topmost page when pages are shown over it). */
    static Fragment content(MainActivity main) {
        return main.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
    }

    /**
     * Opens a table from a lobby screen as the player does: casino, the table's studio, the table in the lobby's grid
     * (101-103 / 501-503 through their pair 1-3 / 51-53; an unlisted one through the TableSelectedEvent a tap posts), then
     * the table's first limit when the limit selector shows; returns once the game has entered the table (lastround and
     * betlimit arrived).
     */
    static GameFragment openTable(final MainActivity main, final int table) throws Exception {
        // The grid lists one table of each pair. 101 becomes 1, 501 becomes 51 (501 - 450), and
        // any other table keeps its number.
        int listed = table >= 501 && table <= 503 ? table - 450 : table >= 101 && table <= 103 ? table - 100 : table;
        // Listed tables from 51 up are in studio 2; the rest are in studio 1.
        int studio = listed >= 51 ? 2 : 1;
        // When that studio's lobby is already shown, its grid is used as it is.
        if (!(content(main) instanceof LobbyFragment && Configuration.selectedStudio == studio)) {
            // From the home lobby, Casino opens the casino lobby. From a studio lobby, the back
            // button answers a touch's ACTION_UP rather than a click.
            if (content(main) instanceof W88LobbyFragment)
                main.findViewById(R.id.casino).performClick();
            else if (content(main) instanceof LobbyFragment)
                main.findViewById(R.id.back).dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0, 0, 0));
            await(() -> content(main) instanceof W88CasinoLobbyFragment);
            main.findViewById(studio == 1 ? R.id.studio1 : R.id.studio2).performClick();
        }
        // The grid is only usable once its adapter is set.
        GridView grid = await(() -> {
            GridView g = main.findViewById(R.id.tableGrid);
            return g != null && g.getAdapter() != null ? g : null;
        });
        boolean tapped = false;
        // Compares with the listed id, since the grid has one row per pair.
        for (int i = 0; i < grid.getCount(); i++)
            if (((TableInfo) grid.getItemAtPosition(i)).id == listed) {
                grid.performItemClick(null, i, i);
                tapped = true;
            }
        // A table the lobby does not list (tambola 11) is picked as a tap on it would pick it.
        if (!tapped)
            main.mBus.post(new TableSelectedEvent(listed));

        final FragmentManager fm = main.getSupportFragmentManager();
        // Gives either the limit selector once its view exists, or true once the game shows. false
        // keeps await waiting.
        Object shown = await(() -> {
            Fragment selector = fm.findFragmentByTag("lobby_limit_selector");
            return selector != null && selector.getView() != null ? selector : content(main) instanceof GameFragment;
        });
        if (shown instanceof LobbyLimitSelector) {
            ListView limits = ((LobbyLimitSelector) shown).betTypeLimits;
            int first = 0;
            // The selector lists the limits of both tables of a pair, so the first row for the
            // requested table itself is picked.
            while (((BetTypeLimit) limits.getItemAtPosition(first)).table != table)
                first++;
            limits.performItemClick(null, first, first);
        }
        // Finishes only when the requested table, not its pair, has been entered and its bet
        // limits have arrived.
        return await(() -> content(main) instanceof GameFragment && main.mPlayer.currentGame != null
                && main.mPlayer.currentGame.tableId == table && main.mPlayer.currentGame.betTypeLimits != null
                ? (GameFragment) content(main) : null);
    }

    /** Runs the main looper's tasks due in the next seconds. */
    static void idle(double seconds) {
        // Keeps fractions to the millisecond: 0.5 runs the tasks due in the next 500 ms.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis((long) (seconds * 1000)));
    }

    /** Touches the view as a finger does. */
    static void tap(View v) {
        // Sends a down and an up on the view itself. idle(0) then runs whatever the touch posted.
        v.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1, 1, 0));
        v.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 1, 1, 0));
        idle(0);
    }

    /** The table's bet spot of that bet type. */
    static View spot(Game g, String type) {
        return ((BetAreaOptimize) g.betArea).getBetTypesList().get(type);
    }

    /** Picks the chip in the chips picker and taps each bet spot with it. */
    static void bet(Game g, double chip, String... types) {
        ListView picker = g.leftPanel.chipsPicker;
        // Compares unboxed values, so 100 matches a chip of 100.0. A chip that is not offered
        // leaves the selected chip unchanged.
        for (int i = 0; i < picker.getCount(); i++)
            if ((Double) picker.getItemAtPosition(i) == chip)
                picker.performItemClick(picker.getAdapter().getView(i, null, picker), i, i);
        // A type named twice is tapped twice: bet(g, 100, "1", "1") stakes 200 on it.
        for (String type : types)
            tap(spot(g, type));
    }

    /** The sum of the chips drawn in a view. */
    static int chips(View v) {
        // Sums every Chip in the view and its children. intValue drops decimals, so a chip of 2.3
        // counts as 2.
        int sum = v instanceof Chip ? ((Chip) v).value.intValue() : 0;
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++)
            sum += chips(((ViewGroup) v).getChildAt(i));
        return sum;
    }
}
