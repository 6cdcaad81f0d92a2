/*
 * Delivers one load-started event to a MediaSourceEventListener when run, so the event data is
 * captured now and the callback executes later on whichever thread runs it.
 */
package unnamed;

import android.util.Pair;

import androidx.media3.exoplayer.MediaSourceList;
import androidx.media3.exoplayer.source.LoadEventInfo;
import androidx.media3.exoplayer.source.MediaLoadData;
import androidx.media3.exoplayer.source.MediaSource;
import androidx.media3.exoplayer.source.MediaSourceEventListener;

public final class LoadStartedRunnable implements Runnable {
    public final MediaSourceList.a_2 listener;
    public final Pair eventParameters;
    public final LoadEventInfo loadEventInfo;
    public final MediaLoadData mediaLoadData;

    public LoadStartedRunnable(MediaSourceList.a_2 listener, Pair eventParameters, LoadEventInfo loadEventInfo, MediaLoadData mediaLoadData) {
        this.listener = listener;
        this.eventParameters = eventParameters;
        this.loadEventInfo = loadEventInfo;
        this.mediaLoadData = mediaLoadData;
    }

    @Override
    public final void run() {
        // The listener is looked up through the captured object at run time, not at construction.
        MediaSourceEventListener eventListener = this.listener.this$0.h;
        // The pair's first element is passed as the window index and its second as the media
        // period id, and other types make the casts throw.
        eventListener.onLoadStarted((Integer) this.eventParameters.first, (MediaSource.MediaPeriodId) this.eventParameters.second, this.loadEventInfo, this.mediaLoadData);
    }
}
