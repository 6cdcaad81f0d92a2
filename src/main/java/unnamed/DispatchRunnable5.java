/*
 * Runnable whose kind selects one of two jobs. Kind 0 reports audio disabling, with decoder
 * counters, to a dispatcher's listener. Any other kind passes a cancellation of one future on to a
 * list of futures.
 */
package unnamed;

import androidx.media3.common.util.Util;
import androidx.media3.exoplayer.DecoderCounters;
import androidx.media3.exoplayer.audio.AudioRendererEventListener;

import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.SettableFuture;

import java.util.ArrayList;

public final class DispatchRunnable5 implements Runnable {
    public final int kind;
    public final Object target;
    public final Object payload;

    public DispatchRunnable5(int n, Object object, Object object2) {
        this.kind = n;
        this.target = object;
        this.payload = object2;
    }

    @Override
    public final void run() {
        int n = this.kind;
        Object object = this.payload;
        Object object2 = this.target;
        switch (n) {
            case 0: {
                AudioRendererEventListener.EventDispatcher dispatcher = (AudioRendererEventListener.EventDispatcher)object2;
                DecoderCounters counters = (DecoderCounters)object;
                // Brings the counters up to date before the listener receives them.
                counters.ensureUpdated();
                Util.castNonNull(dispatcher.b).onAudioDisabled(counters);
                return;
            }
            default: {
                SettableFuture future = (SettableFuture)object2;
                ArrayList list = (ArrayList)object;
                // Work happens only when the future was cancelled. Each non-null entry is then
                // cancelled with mayInterruptIfRunning set to false, and null entries are skipped.
                if (future.isCancelled()) {
                    for (int i = 0; i < list.size(); i++) {
                        if (list.get(i) != null) {
                            ((ListenableFuture)list.get(i)).cancel(false);
                        }
                    }
                }
                return;
            }
        }
    }
}
