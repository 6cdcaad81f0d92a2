/*
 * Forwards a load-completed event, with its arguments captured at construction, to onLoadCompleted
 * on the forwarding listener's enclosing list. It is packaged as a Runnable so the call can be
 * deferred.
 */
package unnamed;

import android.util.Pair;

import androidx.media3.exoplayer.MediaSourceList;
import androidx.media3.exoplayer.source.LoadEventInfo;
import androidx.media3.exoplayer.source.MediaLoadData;
import androidx.media3.exoplayer.source.MediaSource;

public final class LoadCompletedNotifier implements Runnable {
    public final MediaSourceList.ForwardingEventListener forwardingListener;
    /**
     * The first element of the pair must be a boxed Integer and the second a MediaPeriodId. Other
     * types fail with ClassCastException in run.
     */
    public final Pair eventParameters;
    public final LoadEventInfo loadEventInfo;
    public final MediaLoadData mediaLoadData;

    public LoadCompletedNotifier(MediaSourceList.ForwardingEventListener forwardingListener, Pair eventParameters, LoadEventInfo loadEventInfo, MediaLoadData mediaLoadData) {
        this.forwardingListener = forwardingListener;
        this.eventParameters = eventParameters;
        this.loadEventInfo = loadEventInfo;
        this.mediaLoadData = mediaLoadData;
    }

    @Override
    public final void run() {
        // A null first element throws when it is unboxed.
        this.forwardingListener.this$0.h.onLoadCompleted(((Integer) this.eventParameters.first).intValue(), (MediaSource.MediaPeriodId) this.eventParameters.second, this.loadEventInfo, this.mediaLoadData);
    }
}
