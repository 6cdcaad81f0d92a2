/*
 * Carries a video codec error and the time it occurred, so that invoke can pass the same pair to
 * each AnalyticsListener a ListenerSet hands it.
 */
package unnamed;

import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.analytics.AnalyticsListener;

public final class VideoCodecErrorEvent implements ListenerSet.Event {
    public final AnalyticsListener.EventTime eventTime;
    public final Exception error;

    public VideoCodecErrorEvent(AnalyticsListener.EventTime eventTime, Exception exc) {
        this.eventTime = eventTime;
        this.error = exc;
    }

    @Override // androidx.media3.common.util.ListenerSet.Event
    public final void invoke(Object obj) {
        ((AnalyticsListener) obj).onVideoCodecError(this.eventTime, this.error);
    }
}
