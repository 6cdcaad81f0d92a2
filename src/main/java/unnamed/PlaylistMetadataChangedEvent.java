/*
 * ListenerSet event that passes the captured event time and playlist metadata to
 * onPlaylistMetadataChanged on each listener it is invoked with.
 */
package unnamed;

import androidx.media3.common.MediaMetadata;
import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.analytics.AnalyticsListener;

public final class PlaylistMetadataChangedEvent implements ListenerSet.Event {

    public final AnalyticsListener.EventTime eventTime;
    public final MediaMetadata metadata;

    public PlaylistMetadataChangedEvent(AnalyticsListener.EventTime eventTime, MediaMetadata metadata) {
        this.eventTime = eventTime;
        this.metadata = metadata;
    }

    /**
     * Each listener must be an AnalyticsListener, or the cast throws.
     */
    @Override
    public final void invoke(Object listener) {
        ((AnalyticsListener) listener).onPlaylistMetadataChanged(eventTime, this.metadata);
    }
}
