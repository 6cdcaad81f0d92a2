/*
 * Captures an event time and an elapsed-realtime value once. When a ListenerSet dispatches it, it
 * hands both unchanged to each AnalyticsListener through onAudioPositionAdvancing.
 */
package unnamed;

import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.analytics.AnalyticsListener;

public final class AudioPositionAdvancingEvent implements ListenerSet.Event<AnalyticsListener> {

  public final AnalyticsListener.EventTime eventTime;
  public final long elapsedRealtimeUs;

  public AudioPositionAdvancingEvent(AnalyticsListener.EventTime eventTime, long elapsedRealtimeUs) {
    this.eventTime = eventTime;
    this.elapsedRealtimeUs = elapsedRealtimeUs;
  }

  @Override
  public final void invoke(AnalyticsListener listener) {
    listener.onAudioPositionAdvancing(eventTime, elapsedRealtimeUs);
  }
} // End of class AudioPositionAdvancingEvent
