/*
 * Consumer that seeks any MediaPlayerController it receives to the captured position in
 * milliseconds; other argument types throw ClassCastException.
 */
package unnamed;

import androidx.media3.common.util.Consumer;

public final class SeekToConsumer implements Consumer {

    public final long positionMs;

    public SeekToConsumer(long positionMs) {
        this.positionMs = positionMs;
    }

    @Override // androidx.media3.common.util.Consumer
    public final void accept(Object obj) {
        ((MediaPlayerController) obj).seekTo(this.positionMs);
    }
}
