/*
 * Moves one media item from fromIndex to toIndex on the object given to accept. That object must
 * be a MediaPlayerController, or the cast throws.
 */
package unnamed;

import androidx.media3.common.util.Consumer;

public final class MoveMediaItemConsumer implements Consumer {
    public final int fromIndex;
    public final int toIndex;

    public MoveMediaItemConsumer(int fromIndex, int toIndex) {
        this.fromIndex = fromIndex;
        this.toIndex = toIndex;
    }

    @Override // androidx.media3.common.util.Consumer
    public final void accept(Object obj) {
        int toIndex = this.toIndex;
        ((MediaPlayerController) obj).moveMediaItem(fromIndex, toIndex);
    }
}
