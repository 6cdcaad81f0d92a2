/*
 * Callback that, when run for a controller, seeks the player reached through owner.f.p to the
 * default position of the stored item index.
 */
package unnamed;

import androidx.media3.session.MediaSession;

public final class SeekToDefaultCallback implements androidx.media3.session.m.g {
    public final androidx.media3.session.m owner;
    public final long mediaItemIndex;

    public SeekToDefaultCallback(androidx.media3.session.m owner, long mediaItemIndex) {
        this.owner = owner;
        this.mediaItemIndex = mediaItemIndex;
    }

    public final void b(MediaSession.ControllerInfo controllerInfo) {
        // The long index is narrowed to int, keeping its low 32 bits, so 4294967297 would become
        // 1.
        this.owner.f.p.seekToDefaultPosition((int) this.mediaItemIndex);
    }
}
