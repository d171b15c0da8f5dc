/*
 * Resolves an identifier by asking each IdentifierSource in turn and caches the first non-null
 * result in a volatile static field. Double-checked locking lets later calls return the cached
 * value without taking the lock. enforcePermission throws SecurityException when the app's own
 * package lacks the named permission.
 */
package com.pribetra.plugin.identity;

import android.content.Context;
import android.content.pm.PackageManager;

import com.pribetra.plugin.exception.ResolveException;

public class IdentifierResolver {
    private volatile static String cachedIdentifier = null;

    public static String resolveIdentifier(Context context, boolean testIdfa) throws ResolveException {
        String identifier = cachedIdentifier;
        if (null != identifier) return identifier;
        // Checking the cache again inside the lock keeps two threads that both missed it from
        // resolving twice.
        synchronized (IdentifierResolver.class) {
            String cached = cachedIdentifier;
            if (null != cached) return cached;
    
            // Sources are tried in enum declaration order. A ResolveException or a null result
            // moves on to the next source, and the method throws ResolveException once every
            // source has failed. A source that returns null writes null to the cache, which leaves
            // it unset.
            for (IdentifierSource source : IdentifierSource.values()) {
                try {
                    identifier = source.resolve(context);
                    cachedIdentifier = identifier;
                } catch (ResolveException e) {
                    identifier = cached;
                }
                if (null != identifier) return identifier;
                cached = identifier;
            }
    
            throw new ResolveException();
        }
    }

    // Throws if the calling package has not been granted the given permission.
    static void enforcePermission(Context context, String permission) {
        if (context.getPackageManager().checkPermission(permission, context.getPackageName()) != PackageManager.PERMISSION_GRANTED) {
            throw new SecurityException("Permission " + permission + " is required");
        }
    }
}
