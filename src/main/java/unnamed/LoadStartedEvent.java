/*
 * Listener-set event that delivers one load-started notification. It holds the event time, load
 * info and media load data, and invoke passes all three to onLoadStarted on the AnalyticsListener
 * it is given.
 */
package unnamed;

import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.analytics.AnalyticsListener;
import androidx.media3.exoplayer.source.LoadEventInfo;
import androidx.media3.exoplayer.source.MediaLoadData;

public final class LoadStartedEvent implements ListenerSet.Event {
    /**
     * Captured once, so every listener that receives this event sees the same three values.
     */
    public final AnalyticsListener.EventTime eventTime;
    public final LoadEventInfo loadEventInfo;
    public final MediaLoadData mediaLoadData;

    public LoadStartedEvent(AnalyticsListener.EventTime eventTime, LoadEventInfo loadEventInfo, MediaLoadData mediaLoadData) {
        this.eventTime = eventTime;
        this.loadEventInfo = loadEventInfo;
        this.mediaLoadData = mediaLoadData;
    }

    @Override // androidx.media3.common.util.ListenerSet.Event
    public final void invoke(Object obj) {
        ((AnalyticsListener) obj).onLoadStarted(this.eventTime, this.loadEventInfo, this.mediaLoadData);
    }
}
