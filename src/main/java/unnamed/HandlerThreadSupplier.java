/*
 * A Guava Supplier that creates a new, unstarted HandlerThread on each get. Its name is whatever
 * AsynchronousMediaCodecAdapter.b returns for the held track type and a fixed prefix.
 */
package unnamed;

import android.os.HandlerThread;

import androidx.media3.exoplayer.mediacodec.AsynchronousMediaCodecAdapter;

import com.google.common.base.Supplier;

public final class HandlerThreadSupplier implements Supplier {

    public final int trackType;

    public HandlerThreadSupplier(int i) {
        this.trackType = i;
    }

    @Override
    public final Object get() {
        return new HandlerThread(AsynchronousMediaCodecAdapter.b(this.trackType, "ExoPlayer:MediaCodecAsyncAdapter:"));
    }
}
