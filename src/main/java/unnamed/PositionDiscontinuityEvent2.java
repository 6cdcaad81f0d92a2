/*
 * ListenerSet event that tells each Player.Listener about a position jump between two captured
 * positions.
 */
package unnamed;

import androidx.media3.common.Player;
import androidx.media3.common.util.ListenerSet;

public final class PositionDiscontinuityEvent2 implements ListenerSet.Event {
    public final int reason;
    public final Player.PositionInfo oldPosition;
    public final Player.PositionInfo newPosition;

    public PositionDiscontinuityEvent2(Player.PositionInfo oldPositionInfo, Player.PositionInfo newPositionInfo, int reason) {
        this.reason = reason;
        this.oldPosition = oldPositionInfo;
        this.newPosition = newPositionInfo;
    }

    @Override
    public final void invoke(Object listenerObject) {
        Player.Listener listener = (Player.Listener) listenerObject;
        // Both overloads get the same reason, the reason-only one first, so listeners overriding
        // either form are notified; a listener overriding both hears the jump twice.
        int reason = this.reason;
        listener.onPositionDiscontinuity(reason);
        listener.onPositionDiscontinuity(this.oldPosition, this.newPosition, reason);
    }
}
