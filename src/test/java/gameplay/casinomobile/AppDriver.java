package gameplay.casinomobile;

import android.content.Intent;
import android.widget.TextView;

import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;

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

    @Before
    public void startServers() throws Exception {
        servers = StandIn.start(false);
    }

    @After
    public void stopServers() throws Exception {
        servers.stop();
    }

    /** Idles the main looper until the condition gives a value (not null or false), for at most ten seconds. */
    static <T> T await(Callable<T> condition) throws Exception {
        for (int i = 0; i < 200; i++) {
            shadowOf(getMainLooper()).idle();
            T value = condition.call();
            if (value != null && !Boolean.FALSE.equals(value))
                return value;
            Thread.sleep(50);
        }
        throw new AssertionError("timed out");
    }

    /** Launches SplashActivity and opens the login screen it starts. */
    static LoginActivity startToLogin() throws Exception {
        final SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Intent next = await(() -> shadowOf(splash).getNextStartedActivity());
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(LoginActivity.class, next).setup().get();
    }

    /** Types the username and password into the login form and presses Login. */
    static void logIn(LoginActivity login, String username, String password) {
        ((TextView) login.findViewById(R.id.usernameInput)).setText(username);
        ((TextView) login.findViewById(R.id.passwordInput)).setText(password);
        login.findViewById(R.id.loginButton).performClick();
    }
}
