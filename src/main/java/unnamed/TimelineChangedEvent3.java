/*
 * ListenerSet event that sends each Player.Listener the timeline in the stored PlayerInfo together
 * with the stored reason.
 */
package unnamed;

import androidx.media3.common.Player;
import androidx.media3.common.util.ListenerSet;
import androidx.media3.session.PlayerInfo;

public final class TimelineChangedEvent3 implements ListenerSet.Event {
    public final PlayerInfo playerInfo;
    public final Integer reason;

    public TimelineChangedEvent3(PlayerInfo playerInfo, Integer num) {
        this.playerInfo = playerInfo;
        this.reason = num;
    }

    @Override // androidx.media3.common.util.ListenerSet.Event
    public final void invoke(Object listener) {
        ((Player.Listener) listener).onTimelineChanged(this.playerInfo.timeline, this.reason);
    }
}
