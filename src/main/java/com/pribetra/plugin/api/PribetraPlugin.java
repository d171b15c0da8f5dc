package com.pribetra.plugin.api;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

/**
 * Opens the payment page. Whether the payment is made is never reported back here.
 */
public class PribetraPlugin {

    /**
     * Throws ActivityNotFoundException when no app on the device can open the url.
     */
    public static void pay(Activity activity, String url) {
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }
}
