/*
 * Sets ANDROID_ID in the secure settings, then prints what IdentifierResolver returns. It then
 * calls PribetraPlugin.pay with a URL and prints the data of the intent that call starts, which
 * Robolectric records instead of launching.
 */
package com.pribetra.plugin;

import android.app.Activity;
import android.provider.Settings;

import com.pribetra.plugin.api.PribetraPlugin;
import com.pribetra.plugin.identity.IdentifierResolver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.robolectric.Shadows.shadowOf;

/**
 * Example: resolve the device identifier and open a payment page.
 * Run: mvn -q test -Dtest=IdentityExample
 */
@RunWith(RobolectricTestRunner.class)
public class IdentityExample {

    @Test
    public void run() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // Robolectric's settings provider lets the test write ANDROID_ID directly.
        Settings.Secure.putString(activity.getContentResolver(), Settings.Secure.ANDROID_ID, "9774d56d682e549c");
        System.out.println("identifier " + IdentifierResolver.resolveIdentifier(activity, false));
        PribetraPlugin.pay(activity, "https://api.paygate.example/pay/B1");
        System.out.println("opened " + shadowOf(activity).getNextStartedActivity().getDataString());
    }
}
