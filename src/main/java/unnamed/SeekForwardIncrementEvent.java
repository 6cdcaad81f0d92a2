/*
 * Captures a change in the seek-forward increment, with its event time, and replays it to each
 * AnalyticsListener passed to invoke.
 */
package unnamed;

import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.analytics.AnalyticsListener;

public final class SeekForwardIncrementEvent implements ListenerSet.Event {
  public final AnalyticsListener.EventTime eventTime;
  /**
   * This is the new increment in milliseconds, passed on unchanged.
   */
  public final long seekForwardIncrementMs;

  public SeekForwardIncrementEvent(AnalyticsListener.EventTime eventTime, long seekForwardIncrementMs) {
    this.eventTime = eventTime;
    this.seekForwardIncrementMs = seekForwardIncrementMs;
  }

  @Override
  public final void invoke(Object listener) {
    ((AnalyticsListener) listener).onSeekForwardIncrementChanged(eventTime, seekForwardIncrementMs);
  }
}
