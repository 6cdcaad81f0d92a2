/*
 * Sets the channel count on a platform media-metrics track change event builder in one static
 * call.
 */
package unnamed;

import android.media.metrics.TrackChangeEvent;

public final class TrackChangeEventHelper3 {
    public static void setChannelCount(final TrackChangeEvent.Builder builder,
                                final int channelCount) {
        builder.setChannelCount(channelCount);
    }
}
