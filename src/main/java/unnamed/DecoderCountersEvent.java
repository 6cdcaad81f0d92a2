/*
 * ListenerSet.Event that calls onVideoDisabled with the captured event time and decoder counters
 * on each listener it is invoked with.
 */
package unnamed;

import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.DecoderCounters;
import androidx.media3.exoplayer.analytics.AnalyticsListener;

public final class DecoderCountersEvent implements ListenerSet.Event {
    public final AnalyticsListener.EventTime eventTime;
    public final DecoderCounters decoderCounters;

    public DecoderCountersEvent(AnalyticsListener.EventTime eventTime, DecoderCounters decoderCounters) {
        this.eventTime = eventTime;
        this.decoderCounters = decoderCounters;
    }

    /**
     * The listener set passes each listener in as obj. The cast throws ClassCastException if that
     * listener is not an AnalyticsListener.
     */
    @Override
    // androidx.media3.common.util.ListenerSet.Event
    public final void invoke(Object obj) {
        ((AnalyticsListener) obj).onVideoDisabled(this.eventTime, this.decoderCounters);
    }
}
