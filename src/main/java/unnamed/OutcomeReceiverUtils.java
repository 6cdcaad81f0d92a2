/*
 * Passes a throwable to an outcome receiver's error callback.
 */
package unnamed;

import android.os.OutcomeReceiver;

public final class OutcomeReceiverUtils {
    public static void reportError(OutcomeReceiver receiver, Throwable e) {
        receiver.onError((Throwable)e);
    }
}
