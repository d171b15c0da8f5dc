// Stand-in for the device: the README's start command runs the app in Robolectric, its host here.
package host;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import gameplay.casinomobile.LoginActivity;
import gameplay.casinomobile.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import standin.StandIn;

import static org.robolectric.Shadows.shadowOf;
import static android.os.Looper.getMainLooper;

/**
 * Starts the stand-in servers, launches SplashActivity, follows it to the login screen and prints that
 * screen's visible text.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() throws Exception {
        StandIn servers = StandIn.start(true);
        try {
            Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
            Intent next = null;
            for (int i = 0; i < 200 && next == null; i++) {
                shadowOf(getMainLooper()).idle();
                next = shadowOf(splash).getNextStartedActivity();
                if (next == null)
                    Thread.sleep(50);
            }
            if (next == null)
                throw new IllegalStateException("the splash screen did not go on to the login screen");
            // Robolectric only records the intent that the splash screen started and does not
            // launch it, unlike a device, so the login screen is built here from that captured
            // intent.
            Activity login = Robolectric.buildActivity(LoginActivity.class, next).setup().get();
            StringBuilder text = new StringBuilder();
            visibleText(login.getWindow().getDecorView(), text);
            System.out.println(text);
        } finally {
            servers.stop();
        }
    }

    static void visibleText(View view, StringBuilder out) {
        if (view.getVisibility() != View.VISIBLE)
            return;
        if (view instanceof TextView) {
            TextView field = (TextView) view;
            CharSequence shown = field.getText().length() > 0 ? field.getText() : field.getHint();
            if (shown != null && shown.length() > 0)
                out.append(shown).append('\n');
        }
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++)
                visibleText(((ViewGroup) view).getChildAt(i), out);
    }
}
