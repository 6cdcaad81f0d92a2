/*
 * Runnable that, when run, calls onAudioEnabled with the stored DecoderCounters on the listener
 * held in the dispatcher's field b.
 */
package unnamed;

import androidx.media3.common.util.Util;
import androidx.media3.exoplayer.DecoderCounters;
import androidx.media3.exoplayer.audio.AudioRendererEventListener;

public final class AudioEnabledNotifier implements Runnable {
    public final AudioRendererEventListener.EventDispatcher dispatcher;
    public final DecoderCounters counters;

    public AudioEnabledNotifier(AudioRendererEventListener.EventDispatcher eventDispatcher, DecoderCounters decoderCounters) {
        this.dispatcher = eventDispatcher;
        this.counters = decoderCounters;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Util.castNonNull does no null check; it only marks the value as non-null for the
        // nullness checker.
        Util.castNonNull(this.dispatcher.b).onAudioEnabled(this.counters);
    }
}
