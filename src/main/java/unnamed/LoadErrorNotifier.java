/*
 * Task that carries a media load error to an event listener: it captures the event details when
 * built and, when run, hands them to the listener found on the enclosing media-source list at that
 * time.
 */
package unnamed;

import android.util.Pair;

import androidx.media3.exoplayer.MediaSourceList;
import androidx.media3.exoplayer.source.LoadEventInfo;
import androidx.media3.exoplayer.source.MediaLoadData;
import androidx.media3.exoplayer.source.MediaSource;
import androidx.media3.exoplayer.source.MediaSourceEventListener;

import java.io.IOException;

public final class LoadErrorNotifier implements Runnable {
    public final MediaSourceList.a_2 listener;
    /**
     * first must be an Integer and second a MediaPeriodId, since run casts both before calling
     * onLoadError.
     */
    public final Pair eventParameters;
    public final LoadEventInfo loadEventInfo;
    public final MediaLoadData mediaLoadData;
    public final IOException error;
    public final boolean wasCanceled;

    public LoadErrorNotifier(MediaSourceList.a_2 listener, Pair pair, LoadEventInfo loadEventInfo, MediaLoadData mediaLoadData, IOException iOException, boolean wasCanceled) {
        this.listener = listener;
        eventParameters = pair;
        this.loadEventInfo = loadEventInfo;
        this.mediaLoadData = mediaLoadData;
        error = iOException;
        this.wasCanceled = wasCanceled;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Field h of the enclosing list is read when run executes, not when the task is built.
        MediaSourceEventListener eventListener = listener.this$0.h;
        eventListener.onLoadError(((Integer) eventParameters.first).intValue(), (MediaSource.MediaPeriodId) eventParameters.second, loadEventInfo, mediaLoadData, error, wasCanceled);
    }
}
