/*
 * Defers a downstream format change event so that it can run later as a Runnable. run unpacks the
 * stored pair into a window index and a media period id. It forwards them, with the load data, to
 * the eventListener of the listener's enclosing MediaSourceList.
 */
package unnamed;

import android.util.Pair;

import androidx.media3.exoplayer.MediaSourceList;
import androidx.media3.exoplayer.source.MediaLoadData;
import androidx.media3.exoplayer.source.MediaSource;

public final class DownstreamFormatRunnable implements Runnable {
    public final MediaSourceList.ForwardingEventListener listener;
    public final Pair eventParameters;
    public final MediaLoadData mediaLoadData;

    public DownstreamFormatRunnable(MediaSourceList.ForwardingEventListener listener, Pair pair, MediaLoadData mediaLoadData) {
        this.listener = listener;
        this.eventParameters = pair;
        this.mediaLoadData = mediaLoadData;
    }

    @Override
    public final void run() {
        // The pair's first must be an Integer and its second a MediaPeriodId; otherwise these
        // casts throw ClassCastException.
        this.listener.this$0.eventListener.onDownstreamFormatChanged(((Integer) this.eventParameters.first).intValue(), (MediaSource.MediaPeriodId) this.eventParameters.second, this.mediaLoadData);
    }
}
