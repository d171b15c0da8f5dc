package gameplay.casinomobile;

import android.app.DialogFragment;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import gameplay.casinomobile.utils.Configuration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.math.BigDecimal;

import static gameplay.casinomobile.AppDriver.await;
import static gameplay.casinomobile.AppDriver.logIn;
import static gameplay.casinomobile.AppDriver.startToLogin;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest extends AppDriver {

    @Test
    public void logInOpensTheLobbyWithTheBalance() throws Exception {
        final LoginActivity login = startToLogin();
        logIn(login, "alice", "alice123");

        // The next activity starts only after the login reply, so the test waits for it rather
        // than reading it once.
        Intent main = await(() -> shadowOf(login).getNextStartedActivity());
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        assertTrue(login.isFinishing());
        // compareTo is used instead of equals because BigDecimal.equals also compares scale, so
        // 10000 and 10000.00 would not be equal.
        assertEquals(0, new BigDecimal("10000").compareTo(login.mPlayer.balance));
        // The formatter adds the dollar sign, grouping and two decimals: 10000 becomes
        // "$10,000.00".
        assertEquals("$10,000.00", Configuration.currencyFormatter.format(login.mPlayer.balance));
    }

    /** Logs in and returns the toast that refuses it, once the form is enabled again. */
    private String refusal(final LoginActivity login, String username, String password) throws Exception {
        // Clearing the toasts makes the one read below come from this attempt, not from an earlier
        // refusal.
        ShadowToast.reset();
        logIn(login, username, password);
        // The lambda gives null while the login button is still disabled, so await waits through
        // the whole request before reading the toast.
        return await(() -> login.findViewById(R.id.loginButton).isEnabled() ? ShadowToast.getTextOfLatestToast() : null);
    }

    @Test
    public void refusedLoginsSayWhyAndEnableTheForm() throws Exception {
        LoginActivity login = startToLogin();
        // Each call reuses the same activity, so every refusal must re-enable the form for the
        // next one to run.
        assertEquals(login.getString(R.string.login_username_required), refusal(login, "", "x"));
        assertEquals(login.getString(R.string.login_password_required), refusal(login, "alice", ""));
        assertEquals(login.getString(R.string.login_failed_invalid_username), refusal(login, "nobody", "x"));
        assertEquals(login.getString(R.string.login_failed_invalid_password), refusal(login, "alice", "wrong"));
        // A username with a space is refused with the password message, not the unknown-username
        // one.
        assertEquals(login.getString(R.string.login_failed_invalid_password), refusal(login, "no body", "x"));
        // This message is compared as a literal string, not a resource.
        assertEquals("Login Error: Your account is suspended, please contact support", refusal(login, "dave", "dave123"));
        assertEquals(login.getString(R.string.login_failed), refusal(login, "carol", "carol123"));

        servers.tokenSeconds = -1;
        assertEquals(login.getString(R.string.auth_timeout), refusal(login, "alice", "alice123"));

        // servers' settings are not reset here, so this and each later attempt run with the
        // earlier changes still in force.
        servers.refuseConnections = true;
        assertEquals(login.getString(R.string.connection_closed), refusal(login, "bob", "bob123"));

        // A token address that answers with an ordinary page gives the generic "Login Error!",
        // while a missing path gives login_failed.
        Configuration.TOKEN_SERVICE = "http://127.0.0.1:18080/rules.html";
        assertEquals("Login Error!", refusal(login, "alice", "alice123"));
        Configuration.TOKEN_SERVICE = "http://127.0.0.1:18080/missing";
        assertEquals(login.getString(R.string.login_failed), refusal(login, "alice", "alice123"));
    }

    @Test
    public void rememberedPasswordFillsTheNextStart() throws Exception {
        LoginActivity login = startToLogin();
        ((CheckBox) login.findViewById(R.id.saveCheckBox)).setChecked(true);
        // The attempt only has to be made, not succeed, for the ticked box to save the username
        // and password.
        refusal(login, "alice", "wrong");

        login = startToLogin();
        assertEquals("alice", ((TextView) login.findViewById(R.id.usernameInput)).getText().toString());
        assertEquals("wrong", ((TextView) login.findViewById(R.id.passwordInput)).getText().toString());
        CheckBox remember = login.findViewById(R.id.saveCheckBox);
        assertTrue(remember.isChecked());
        remember.setChecked(false);
        // Logging in with the box clear keeps the username for the next start but empties the
        // saved password.
        refusal(login, "alice", "wrong");

        login = startToLogin();
        assertEquals("alice", ((TextView) login.findViewById(R.id.usernameInput)).getText().toString());
        assertEquals("", ((TextView) login.findViewById(R.id.passwordInput)).getText().toString());
        assertFalse(((CheckBox) login.findViewById(R.id.saveCheckBox)).isChecked());
    }

    @Test
    public void joinOpensTheSignUpPageForItsOperatorOnly() throws Exception {
        LoginActivity login = startToLogin();
        login.findViewById(R.id.joinButton).performClick();
        Intent browser = shadowOf(login).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        // The sign-up address carries the page id and the language as query parameters.
        assertEquals("http://127.0.0.1:18080/web?id=signup&lang=en", browser.getDataString());

        startToLogin();
        Configuration.OPERATOR = "OTHER";
        // The activity is built after OPERATOR changes, so its setup reads the new operator and
        // hides the join button.
        login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        assertEquals(View.GONE, login.findViewById(R.id.joinButton).getVisibility());
    }

    /** Sends the system's connectivity broadcast with the given active network (null: none). */
    private static void network(LoginActivity login, NetworkInfo active) {
        ConnectivityManager connectivity = (ConnectivityManager) login.getSystemService(Context.CONNECTIVITY_SERVICE);
        // The shadow's active network is what the activity reads when the broadcast below reaches
        // its receiver; null means no network.
        shadowOf(connectivity).setActiveNetworkInfo(active);
        login.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
    }

    @Test
    public void noNetworkDisablesTheFormUntilItIsBack() throws Exception {
        LoginActivity started = startToLogin();
        ConnectivityManager connectivity = (ConnectivityManager) started.getSystemService(Context.CONNECTIVITY_SERVICE);
        // The first activity's network is kept so it can be handed back later to bring the form
        // back.
        NetworkInfo wifi = connectivity.getActiveNetworkInfo();
        shadowOf(connectivity).setActiveNetworkInfo(null);
        // The active network is cleared before this activity is built, so it starts offline and
        // shows the no-network alert.
        final LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();

        // The alert is a fragment tagged "alertFragment" whose message comes from its arguments.
        DialogFragment alert = await(() -> (DialogFragment) login.getFragmentManager().findFragmentByTag("alertFragment"));
        assertEquals(login.getString(R.string.no_network), alert.getArguments().getString("message"));
        assertFalse(login.findViewById(R.id.loginButton).isEnabled());

        network(login, wifi);
        await(() -> login.findViewById(R.id.loginButton).isEnabled());

        network(login, null);
        // Losing the network again disables the form without restarting the activity.
        await(() -> !login.findViewById(R.id.loginButton).isEnabled());
    }
}
