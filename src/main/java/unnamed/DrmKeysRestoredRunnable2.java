/*
 * Forwards a DRM-keys-restored event, stored as a pair of window index and media period id, to
 * onDrmKeysRestored on the h object of the forwarding listener's enclosing instance.
 */
package unnamed;

import android.util.Pair;

import androidx.media3.exoplayer.MediaSourceList;
import androidx.media3.exoplayer.source.MediaSource;

public final class DrmKeysRestoredRunnable2 implements Runnable {
    public final MediaSourceList.a_2 forwardingListener;
    public final Pair periodInfo;

    public DrmKeysRestoredRunnable2(MediaSourceList.a_2 forwardingListener, Pair pair) {
        this.forwardingListener = forwardingListener;
        this.periodInfo = pair;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // The pair's first element must be an Integer and its second a MediaPeriodId, or these
        // casts throw.
        this.forwardingListener.this$0.h.onDrmKeysRestored(((Integer) this.periodInfo.first).intValue(), (MediaSource.MediaPeriodId) this.periodInfo.second);
    }
}
