/*
 * ListenerSet event for one position discontinuity. invoke casts the listener to AnalyticsListener
 * and calls both onPositionDiscontinuity overloads in turn: first with event time and reason, then
 * with the old and new positions as well.
 */
package unnamed;

import androidx.media3.common.Player;
import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.analytics.AnalyticsListener;

public final class PositionDiscontinuityEvent implements ListenerSet.Event {
    public final AnalyticsListener.EventTime eventTime;
    public final int reason;
    public final Player.PositionInfo oldPosition;
    public final Player.PositionInfo newPosition;

    /**
     * The reason comes last here but is stored before the positions; the field order does not
     * matter to invoke.
     */
    public PositionDiscontinuityEvent(AnalyticsListener.EventTime eventTime2, Player.PositionInfo oldPos, Player.PositionInfo newPos, int reason2) {
        this.eventTime = eventTime2;
        this.reason = reason2;
        this.oldPosition = oldPos;
        this.newPosition = newPos;
    }

    @Override
    public final void invoke(Object object) {
        AnalyticsListener listener;
        listener = (AnalyticsListener) object;
        listener.onPositionDiscontinuity(this.eventTime, this.reason);
        listener.onPositionDiscontinuity(this.eventTime, this.oldPosition, this.newPosition, this.reason);
    }
}
