/*
 * Wraps a single notice as a Runnable so it can be run later. When run, it tells the dispatcher's
 * listener that the named video decoder was released.
 */
package unnamed;

import androidx.media3.common.util.Util;
import androidx.media3.exoplayer.video.VideoRendererEventListener;

public final class DecoderReleasedRunnable implements Runnable {
    public final VideoRendererEventListener.EventDispatcher dispatcher;
    public final String decoderName;

    public DecoderReleasedRunnable(VideoRendererEventListener.EventDispatcher eventDispatcher, String str) {
        this.dispatcher = eventDispatcher;
        this.decoderName = str;
    }

    @Override // java.lang.Runnable
    public final void run() {
        VideoRendererEventListener.EventDispatcher eventDispatcher = this.dispatcher;
        // castNonNull only changes the static type, so if the dispatcher's b is null this call
        // throws NullPointerException.
        Util.castNonNull(eventDispatcher.b).onVideoDecoderReleased(this.decoderName);
    }
}
