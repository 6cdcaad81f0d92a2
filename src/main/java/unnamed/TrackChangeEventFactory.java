/*
 * Static helper that starts a platform TrackChangeEvent builder for the given track-change type
 * value.
 */
package unnamed;

import android.media.metrics.TrackChangeEvent;

public final class TrackChangeEventFactory {
    public static TrackChangeEvent.Builder createTrackChangeBuilder(int i) {
        return new TrackChangeEvent.Builder(i);
    }
}
