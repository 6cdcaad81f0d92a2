/*
 * Replaces the player's items with a fixed list as a session callback, either starting over or
 * keeping the current item index and playback position.
 */
package unnamed;

import androidx.media3.session.MediaSession;

import com.google.common.collect.ImmutableList;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.List;

public final class SetMediaItemsListener implements androidx.media3.session.p.e {
    public final List mediaItems;
    public final boolean resetPosition;

    public SetMediaItemsListener(ImmutableList immutableList, boolean z) {
        this.mediaItems = immutableList;
        this.resetPosition = z;
    }

    @Override // androidx.media3.session.p.e
    public final ListenableFuture b(androidx.media3.session.l session, MediaSession.ControllerInfo controllerInfo, int i) {
        ListenableFuture future;
        // With resetPosition true the index is -1 and the position is Long.MIN_VALUE + 1
        // (-9223372036854775807); otherwise the player's current index and position are read at
        // call time and passed through.
        future = session.l(controllerInfo, this.mediaItems, this.resetPosition ? -1 : session.p.getCurrentMediaItemIndex(), this.resetPosition ? -9223372036854775807L : session.p.getCurrentPosition());
        return future;
    }
}
