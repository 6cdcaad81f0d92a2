/*
 * Turns on identity sharing in the given BroadcastOptions and returns whatever
 * setShareIdentityEnabled returns.
 */
package unnamed;

import android.app.BroadcastOptions;

public final class BroadcastShareIdentityHelper {
    public static BroadcastOptions enableShareIdentity(BroadcastOptions broadcastOptions) {
        return broadcastOptions.setShareIdentityEnabled(true);
    }
}
