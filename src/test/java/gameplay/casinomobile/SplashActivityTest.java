/*
 * Drives SplashActivity under Robolectric and checks what startup leaves behind: the version
 * label, the hand-off to LoginActivity, values written to Configuration's static fields, the
 * upgrade dialog shown when the settings service reports a newer version, and the alert fragments
 * for a failed download or an unreadable bundled config. Each test builds the activity with
 * setup(), which takes it to the resumed state. Each then hands the lookup of the next started
 * intent or a tagged fragment to await and asserts on what it returns.
 */
package gameplay.casinomobile;

import android.app.AlertDialog;
import android.app.DialogFragment;
import android.content.Intent;
import android.content.res.AssetManager;
import android.widget.TextView;

import gameplay.casinomobile.controls.UpgradeDialog;
import gameplay.casinomobile.core.CasinoApplication;
import gameplay.casinomobile.utils.Configuration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import static android.os.Looper.getMainLooper;
import static gameplay.casinomobile.AppDriver.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Robolectric supplies the Android framework on the JVM. AppDriver supplies the servers object and
 * the await helper.
 */
@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest extends AppDriver {

    @Test
    public void startGoesToTheLoginScreen() throws Exception {
        final SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // The label must show the app's own version name. NEWER below advertises 1.7.3, one step
        // above it.
        assertEquals("1.7.2", ((TextView) splash.findViewById(R.id.version_name)).getText().toString());

        // getNextStartedActivity takes the next intent the activity started, or null if there is
        // none.
        Intent next = await(() -> shadowOf(splash).getNextStartedActivity());
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        // The splash must finish after starting login, so it is not left on the back stack.
        assertTrue(splash.isFinishing());
        // SERVER is a static filled in during startup. Here it must point at the local WebSocket
        // port 18081.
        assertEquals("ws://127.0.0.1:18081/", Configuration.SERVER);
    }

    @Test
    public void settingsItemsAreAppliedByLanguageOperatorAndType() throws Exception {
        final SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // The intent itself is ignored. Awaiting it only makes sure startup has finished applying
        // settings before the Configuration statics are read.
        await(() -> shadowOf(splash).getNextStartedActivity());

        // settings.xml also holds items for another language and another operator, which must not win.
        assertEquals("http://127.0.0.1:18080/rules.html", Configuration.RULES_URL);
        // This uses contains rather than equals, so other query parameters may surround id=signup.
        assertTrue(Configuration.SIGNUP_URL.contains("id=signup"));
        assertEquals(45, Configuration.LONG_TIME_NO_BET_MINUTES);
        assertTrue(Configuration.SHOW_STUDIO2);
    }

    private static final String NEWER = "{\"version\":42,\"versionName\":\"1.7.3\",\"required\":false,\"description\":\"new\"}";

    /** Starts the app with a newer version on the settings service and presses one of the upgrade dialog's buttons. */
    private SplashActivity answerUpgrade(int button) throws Exception {
        // The version is set before the activity is built, because the splash consults the
        // settings service during setup.
        servers.setVersion(NEWER);
        final SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        UpgradeDialog dialog = await(() -> (UpgradeDialog) splash.getSupportFragmentManager().findFragmentByTag("upgrade dialog"));
        ((AlertDialog) dialog.getDialog()).getButton(button).performClick();
        return splash;
    }

    @Test
    public void newerVersionOffersTheUpgrade() throws Exception {
        // The positive button should start the installer. It expects an ACTION_VIEW intent with
        // the Android package MIME type and a path ending in .apk.
        final SplashActivity splash = answerUpgrade(AlertDialog.BUTTON_POSITIVE);
        Intent install = await(() -> shadowOf(splash).getNextStartedActivity());
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
        assertTrue(install.getData().getPath().endsWith(".apk"));
    }

    @Test
    public void upgradeCancelledGoesToLogin() throws Exception {
        // Declining the upgrade should continue to login, as startup does when no upgrade is
        // offered.
        final SplashActivity splash = answerUpgrade(AlertDialog.BUTTON_NEGATIVE);
        Intent next = await(() -> shadowOf(splash).getNextStartedActivity());
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void failedDownloadAlertsAndInstallsNothing() throws Exception {
        servers.setVersion(NEWER);
        final SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        UpgradeDialog dialog = await(() -> (UpgradeDialog) splash.getSupportFragmentManager().findFragmentByTag("upgrade dialog"));
        // The root is changed after the dialog appears and before the click. The download this
        // test expects to be built from it then points at a missing path on the local HTTP port
        // 18080.
        Configuration.STATIC_RESOURCES_ROOT = "http://127.0.0.1:18080/missing/";
        ((AlertDialog) dialog.getDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();

        // The alert lives in the platform fragment manager, not the support one that holds the
        // upgrade dialog. Its text is read from the "message" argument.
        DialogFragment alert = await(() -> (DialogFragment) splash.getFragmentManager().findFragmentByTag("alertFragment"));
        assertEquals(splash.getString(R.string.download_failed), alert.getArguments().getString("message"));
        // A failed download must not start any install intent.
        assertEquals(null, shadowOf(splash).getNextStartedActivity());
    }

    @Test
    public void upgradeDialogTurnedWithTheScreenStillShowsTheNewVersion() throws Exception {
        servers.setVersion(NEWER);
        ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class).setup();
        await(() -> splash.get().getSupportFragmentManager().findFragmentByTag("upgrade dialog"));
        // recreate tears down and rebuilds the activity, as a screen rotation does. The fragment
        // manager restores the dialog, so the lookup right after needs no await.
        splash.recreate();
        UpgradeDialog dialog = (UpgradeDialog) splash.get().getSupportFragmentManager().findFragmentByTag("upgrade dialog");
        assertEquals("new", shadowOf((AlertDialog) dialog.getDialog()).getMessage());
        assertTrue(dialog.isCancelable());
    }

    /** An application whose assets hold nothing, so the bundled config can't be read. */
    public static class NoAssetsApplication extends CasinoApplication {
        @Override
        public AssetManager getAssets() {
            return new AssetManager();
        }
    }

    @Test
    @Config(application = NoAssetsApplication.class)
    public void unreadableConfigShowsTheAlert() throws Exception {
        final SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        DialogFragment alert = await(() -> (DialogFragment) splash.getFragmentManager().findFragmentByTag("alertFragment"));

        assertEquals(splash.getString(R.string.load_config_failed), alert.getArguments().getString("message"));
        // Running the main looper's queued work first means that any login start the splash had
        // posted would show up in the check below.
        shadowOf(getMainLooper()).idle();
        assertEquals(null, shadowOf(splash).getNextStartedActivity());
    }
}
