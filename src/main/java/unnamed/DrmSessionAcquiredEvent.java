/*
 * ListenerSet event that reports an acquired DRM session, with its event time and stored state, to
 * each AnalyticsListener.
 */
package unnamed;

import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.analytics.AnalyticsListener;

public final class DrmSessionAcquiredEvent implements ListenerSet.Event {
    public final AnalyticsListener.EventTime eventTime;
    public final int state;

    public DrmSessionAcquiredEvent(AnalyticsListener.EventTime eventTime, int i) {
        this.eventTime = eventTime;
        this.state = i;
    }

    @Override // androidx.media3.common.util.ListenerSet.Event
    public final void invoke(Object obj) {
        AnalyticsListener analyticsListener = (AnalyticsListener) obj;
        AnalyticsListener.EventTime eventTime = this.eventTime;
        // Both overloads are called, the one-argument form first, so a listener that overrides
        // either form receives the event.
        analyticsListener.onDrmSessionAcquired(eventTime);
        analyticsListener.onDrmSessionAcquired(eventTime, this.state);
    }
}
