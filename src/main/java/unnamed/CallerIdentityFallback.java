/*
 * Runs an IdentityCallable. If the first attempt throws SecurityException, it runs the callable
 * once more with the Binder calling identity cleared. Implementers also map a string key to a
 * value through resolveKey.
 */
package unnamed;

import android.os.Binder;

public interface CallerIdentityFallback {
    static Object invokeWithIdentityFallback(IdentityCallable identityCallable) {
        try {
            return identityCallable.call();
        } catch (SecurityException ignored) {
            // Retry with this process's own identity instead of the caller's
            long identityToken = Binder.clearCallingIdentity();

            try {
                return identityCallable.call();
            } finally {
                // The finally block restores the saved identity even when the retry throws, and a
                // second SecurityException propagates to the caller.
                Binder.restoreCallingIdentity(identityToken);
            }
        }
    }

    Object resolveKey(String string);
}
