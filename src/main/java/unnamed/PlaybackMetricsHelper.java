/*
 * Sets a fixed player version on a PlaybackMetrics builder and returns what that setter returns,
 * so calls can be chained.
 */
package unnamed;

import android.media.metrics.PlaybackMetrics;

public final class PlaybackMetricsHelper {
    public static PlaybackMetrics.Builder applyPlayerVersion(PlaybackMetrics.Builder builder) {
        return builder.setPlayerVersion("1.1.1");
    }
}
