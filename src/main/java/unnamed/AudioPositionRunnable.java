/*
 * Runnable that passes a position in microseconds, fixed at construction, to
 * onAudioPositionAdvancing on the object held in the dispatcher's b field.
 */
package unnamed;

import androidx.media3.common.util.Util;
import androidx.media3.exoplayer.audio.AudioRendererEventListener;

public final class AudioPositionRunnable implements Runnable {
    public final AudioRendererEventListener.EventDispatcher eventDispatcher;
    public final long positionUs;

    public AudioPositionRunnable(AudioRendererEventListener.EventDispatcher eventDispatcher, long positionUs) {
        this.eventDispatcher = eventDispatcher;
        this.positionUs = positionUs;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Util.castNonNull only narrows the nullness of eventDispatcher.b for static checking.
        Util.castNonNull(this.eventDispatcher.b).onAudioPositionAdvancing(this.positionUs);
    }
}
