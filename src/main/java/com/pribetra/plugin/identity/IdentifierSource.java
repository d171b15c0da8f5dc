package com.pribetra.plugin.identity;

import android.Manifest;
import android.content.Context;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import com.pribetra.plugin.exception.ResolveException;

/**
 * Identifier sources in priority order. A source throws ResolveException when it cannot be asked
 * and returns null when it has no identifier.
 */
enum IdentifierSource {
    /**
     * The telephony device id; needs READ_PHONE_STATE.
     */
    DEVICE_ID {
        @Override
        String resolve(Context context) throws ResolveException {
            // A SecurityException from the check or from getDeviceId becomes a ResolveException,
            // so callers handle only the checked type.
            try {
                IdentifierResolver.enforcePermission(context, Manifest.permission.READ_PHONE_STATE);
                TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
                return tm == null ? null : valid(tm.getDeviceId());
            } catch (SecurityException e) {
                throw new ResolveException();
            }
        }
    },
    /**
     * The device's Android ID; needs no permission.
     */
    ANDROID_ID {
        @Override
        String resolve(Context context) throws ResolveException {
            // Returns null rather than throwing when the setting is missing or empty.
            return valid(Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID));
        }
    };

    abstract String resolve(Context context) throws ResolveException;

    /**
     * Treats null and empty alike, so an empty id never counts as an identifier.
     */
    private static String valid(String id) {
        return TextUtils.isEmpty(id) ? null : id;
    }
}
