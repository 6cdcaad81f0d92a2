/*
 * Replays a timeline change to each Player.Listener, taking the timeline from a PlaybackSnapshot
 * together with the change reason.
 */
package unnamed;

import androidx.media3.common.Player;
import androidx.media3.common.util.ListenerSet;

public final class TimelineChangedEvent implements ListenerSet.Event {
  /**
   * Only the snapshot's timeline field is passed to listeners.
   */
  public final PlaybackSnapshot timeline;
  public final int reason;

  public TimelineChangedEvent(PlaybackSnapshot timeline, int reason) {
    this.timeline = timeline;
    this.reason = reason;
  }

  @Override
  public final void invoke(Object listener) {
    ((Player.Listener) listener).onTimelineChanged(timeline.timeline, reason);
  }
}
