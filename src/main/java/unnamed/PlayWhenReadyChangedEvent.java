/*
 * Captures a play-when-ready change with its event time and reason, and replays it to each
 * AnalyticsListener passed to invoke.
 */
package unnamed;

import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.analytics.AnalyticsListener;

public final class PlayWhenReadyChangedEvent implements ListenerSet.Event {
  public final AnalyticsListener.EventTime eventTime;
  public final boolean playWhenReady;
  public final int reason;

  /**
   * The constructor takes reason before playWhenReady, while the listener call takes them the
   * other way round, so callers must follow the constructor's order.
   */
  public PlayWhenReadyChangedEvent(AnalyticsListener.EventTime eventTime, int reason, boolean playWhenReady) {
    this.eventTime = eventTime;
    this.playWhenReady = playWhenReady;
    this.reason = reason;
  }
  @Override
  public final void invoke(Object listener) {
    ((AnalyticsListener) listener).onPlayWhenReadyChanged(eventTime, playWhenReady, reason);
  }
}
