package unnamed;

import androidx.media3.common.util.Util;
import androidx.media3.exoplayer.DecoderCounters;
import androidx.media3.exoplayer.video.VideoRendererEventListener;

/**
 * Tells a video renderer listener that video was enabled, passing the decoder counters given at
 * construction.
 */
public final class VideoEnabledNotifier implements Runnable {
    public final VideoRendererEventListener.EventDispatcher eventDispatcher;
    public final DecoderCounters decoderCounters;

    public VideoEnabledNotifier(VideoRendererEventListener.EventDispatcher eventDispatcher, DecoderCounters decoderCounters) {
        this.eventDispatcher = eventDispatcher;
        this.decoderCounters = decoderCounters;
    }

    @Override
    public final void run() {
        // The dispatcher's listener is read when run executes, not at construction, so the
        // listener present at that moment is the one told.
        VideoRendererEventListener listener = (VideoRendererEventListener) Util.castNonNull(eventDispatcher.b);
        listener.onVideoEnabled(decoderCounters);
    }
}
