/*
 * Carries a volume change and the event time it belongs to, so a ListenerSet can replay it to each
 * listener. The cast in invoke means every listener in that set must be an AnalyticsListener.
 */
package unnamed;

import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.analytics.AnalyticsListener;

public final class AnalyticsVolumeChangedEvent implements ListenerSet.Event {
    public final AnalyticsListener.EventTime eventTime;
    public final float volume;

    public AnalyticsVolumeChangedEvent(AnalyticsListener.EventTime eventTime, float volume) {
        this.eventTime = eventTime;
        this.volume = volume;
    }

    @Override // androidx.media3.common.util.ListenerSet.Event
    public final void invoke(Object listener) {
        ((AnalyticsListener) listener).onVolumeChanged(this.eventTime, this.volume);
    }
}
