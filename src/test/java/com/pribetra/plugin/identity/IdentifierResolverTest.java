/*
 * Checks how IdentifierResolver chooses among identifier sources and caches its answer in the
 * static field cachedIdentifier. With no source it throws ResolveException. With ANDROID_ID set
 * and READ_PHONE_STATE not granted it returns ANDROID_ID, even though a telephony device id
 * exists. Once the permission is granted the device id is returned instead. After that, changing
 * both sources and passing true still return the cached device id.
 */
package com.pribetra.plugin.identity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.provider.Settings;
import android.telephony.TelephonyManager;

import com.pribetra.plugin.exception.ResolveException;

import java.lang.reflect.Field;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class IdentifierResolverTest {
    final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void clearCache() throws Exception {
        // The static cache outlives each test, so it is reset by reflection before every test and
        // between the cases of firstSourceWinsAndIsCached.
        Field cached = IdentifierResolver.class.getDeclaredField("cachedIdentifier");
        cached.setAccessible(true);
        cached.set(null, null);
    }

    @Test(expected = ResolveException.class)
    public void noSourceThrows() throws Exception {
        IdentifierResolver.resolveIdentifier(app, false);
    }

    @Test
    public void firstSourceWinsAndIsCached() throws Exception {
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "a1b2c3d4");
        shadowOf((TelephonyManager) app.getSystemService(Context.TELEPHONY_SERVICE)).setDeviceId("358240051111110");
        // Without READ_PHONE_STATE the device id is skipped.
        assertEquals("a1b2c3d4", IdentifierResolver.resolveIdentifier(app, false));

        clearCache();
        // The permission counts as granted through the package's requested-permission flags, which
        // Robolectric checks.
        PackageInfo pkg = shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName());
        pkg.requestedPermissions = new String[] {Manifest.permission.READ_PHONE_STATE};
        pkg.requestedPermissionsFlags = new int[] {PackageInfo.REQUESTED_PERMISSION_GRANTED};
        assertEquals("358240051111110", IdentifierResolver.resolveIdentifier(app, false));
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "ffff");
        shadowOf((TelephonyManager) app.getSystemService(Context.TELEPHONY_SERVICE)).setDeviceId(null);
        assertEquals("358240051111110", IdentifierResolver.resolveIdentifier(app, true));
    }
}
