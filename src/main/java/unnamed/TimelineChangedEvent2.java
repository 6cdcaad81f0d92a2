/*
 * ListenerSet event that passes one event time and timeline change reason to each
 * AnalyticsListener's onTimelineChanged; a listener of another type fails the cast.
 */
package unnamed;

import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.analytics.AnalyticsListener;

public final class TimelineChangedEvent2 implements ListenerSet.Event {
    public final AnalyticsListener.EventTime eventTime;
    public final int reason;

    public TimelineChangedEvent2(AnalyticsListener.EventTime eventTime, int reason) {
        this.eventTime = eventTime;
        this.reason = reason;
    }

    @Override
    public final void invoke(Object listener) {
        ((AnalyticsListener) listener).onTimelineChanged(this.eventTime, this.reason);
    }
}
