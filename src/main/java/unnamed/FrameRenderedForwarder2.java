/*
 * Adapts the platform MediaCodec frame-rendered callback to the player's adapter-level listener.
 * Each callback is forwarded with the same timestamps, but the stored adapter is passed as the
 * source instead of the raw codec.
 */
package unnamed;

import android.media.MediaCodec;

import androidx.media3.exoplayer.mediacodec.MediaCodecAdapter;
import androidx.media3.exoplayer.mediacodec.SynchronousMediaCodecAdapter;

public final class FrameRenderedForwarder2 implements MediaCodec.OnFrameRenderedListener {
    public final SynchronousMediaCodecAdapter adapter;
    public final MediaCodecAdapter.OnFrameRenderedListener listener;

    public FrameRenderedForwarder2(SynchronousMediaCodecAdapter synchronousMediaCodecAdapter, MediaCodecAdapter.OnFrameRenderedListener onFrameRenderedListener) {
        this.adapter = synchronousMediaCodecAdapter;
        this.listener = onFrameRenderedListener;
    }

    @Override // android.media.MediaCodec.OnFrameRenderedListener
    public final void onFrameRendered(MediaCodec codec, long presentationTimeUs, long nanoTime) {
        SynchronousMediaCodecAdapter synchronousMediaCodecAdapter = this.adapter;
        // The codec argument is not forwarded; presentationTimeUs and nanoTime pass through
        // unchanged.
        this.listener.onFrameRendered(synchronousMediaCodecAdapter, presentationTimeUs, nanoTime);
    }
}
