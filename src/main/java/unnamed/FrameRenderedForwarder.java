/*
 * Adapts the platform MediaCodec frame-rendered callback to media3's MediaCodecAdapter listener.
 * Each event is passed on with the stored AsynchronousMediaCodecAdapter in place of the raw codec.
 */
package unnamed;

import android.media.MediaCodec;

import androidx.media3.exoplayer.mediacodec.AsynchronousMediaCodecAdapter;
import androidx.media3.exoplayer.mediacodec.MediaCodecAdapter;

public final class FrameRenderedForwarder implements MediaCodec.OnFrameRenderedListener {
    public final AsynchronousMediaCodecAdapter adapter;
    public final MediaCodecAdapter.OnFrameRenderedListener listener;

    public FrameRenderedForwarder(AsynchronousMediaCodecAdapter asynchronousMediaCodecAdapter, MediaCodecAdapter.OnFrameRenderedListener onFrameRenderedListener) {
        this.adapter = asynchronousMediaCodecAdapter;
        this.listener = onFrameRenderedListener;
    }

    @Override // android.media.MediaCodec.OnFrameRenderedListener
    public final void onFrameRendered(MediaCodec mediaCodec, long j, long j2) {
        // The MediaCodec argument is dropped. The presentation time and system nano time are
        // passed through unchanged.
        this.listener.onFrameRendered(this.adapter, j, j2);
    }
}
