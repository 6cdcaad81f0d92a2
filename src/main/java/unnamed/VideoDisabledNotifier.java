/*
 * Task that tells the video renderer listener that video was disabled and hands it the decoder
 * counters.
 */
package unnamed;

import androidx.media3.common.util.Util;
import androidx.media3.exoplayer.DecoderCounters;
import androidx.media3.exoplayer.video.VideoRendererEventListener;

public final class VideoDisabledNotifier implements Runnable {
    public final VideoRendererEventListener.EventDispatcher eventDispatcher;
    public final DecoderCounters decoderCounters;

    public VideoDisabledNotifier(VideoRendererEventListener.EventDispatcher eventDispatcher, DecoderCounters decoderCounters) {
        this.eventDispatcher = eventDispatcher;
        this.decoderCounters = decoderCounters;
    }

    public final void run() {
        // Counters are brought up to date first, so the listener reads settled values.
        this.decoderCounters.ensureUpdated();
        // castNonNull does not check for null, so eventDispatcher.b must be set when this runs.
        Util.castNonNull(this.eventDispatcher.b).onVideoDisabled(this.decoderCounters);
    }
}
