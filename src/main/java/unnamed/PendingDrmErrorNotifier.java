/*
 * Defers delivery of a DRM session manager error as a Runnable. When run, it forwards the window
 * index and media period id held in the pair, together with the exception, through the outer
 * MediaSourceList's h field.
 */
package unnamed;

import android.util.Pair;

import androidx.media3.exoplayer.MediaSourceList;
import androidx.media3.exoplayer.source.MediaSource;

public final class PendingDrmErrorNotifier implements Runnable {
    public final MediaSourceList.ForwardingEventListener listener;
    public final Pair eventParameters;
    public final Exception error;

    public PendingDrmErrorNotifier(MediaSourceList.ForwardingEventListener listener, Pair pair, Exception exc) {
        this.listener = listener;
        this.eventParameters = pair;
        this.error = exc;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // The pair's first element must be an Integer and its second a MediaPeriodId, or the casts
        // throw ClassCastException; a null first element throws when it is unboxed.
        this.listener.this$0.h.onDrmSessionManagerError(((Integer) this.eventParameters.first).intValue(), (MediaSource.MediaPeriodId) this.eventParameters.second, this.error);
    }
}
