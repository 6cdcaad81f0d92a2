/*
 * Static helper that passes a volume-handling value straight to a RoutingSessionInfo builder.
 */
package unnamed;

import android.media.RoutingSessionInfo;

public final class RoutingVolumeHelper {
    public static void applyVolumeHandling(RoutingSessionInfo.Builder builder, int volumeHandling) {
        builder.setVolumeHandling(volumeHandling);
    }
}
