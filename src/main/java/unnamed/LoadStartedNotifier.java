/*
 * Runnable that delivers one onLoadStarted event. It holds the dispatcher, the listener and the
 * load details, and reads the window index and media period id from the dispatcher when it runs,
 * not when it is constructed. It can therefore be handed to another thread or handler and still
 * report the dispatcher's values at delivery time.
 */
package unnamed;

import androidx.media3.exoplayer.source.LoadEventInfo;
import androidx.media3.exoplayer.source.MediaLoadData;
import androidx.media3.exoplayer.source.MediaSource;
import androidx.media3.exoplayer.source.MediaSourceEventListener;

public final class LoadStartedNotifier implements Runnable {

    public LoadStartedNotifier(MediaSourceEventListener.EventDispatcher dispatcher, MediaSourceEventListener listener, LoadEventInfo loadEventInfo, MediaLoadData mediaLoadData) {
        this.dispatcher = dispatcher;
        this.listener = listener;
        this.loadEventInfo = loadEventInfo;
        this.mediaLoadData = mediaLoadData;
    }

    @Override
    public final void run() {
        MediaSourceEventListener.EventDispatcher dispatcher = this.dispatcher;
        // These are read at run time, so any change the dispatcher's fields receive after
        // construction shows up in the callback.
        int windowIndex = dispatcher.windowIndex;
        MediaSource.MediaPeriodId mediaPeriodId = dispatcher.mediaPeriodId;
        this.listener.onLoadStarted(windowIndex, mediaPeriodId, this.loadEventInfo, this.mediaLoadData);
    }

    /**
     * Supplies the window index and media period id for the event.
     */
    public final MediaSourceEventListener.EventDispatcher dispatcher;
    public final MediaSourceEventListener listener;
    public final LoadEventInfo loadEventInfo;
    public final MediaLoadData mediaLoadData;
}
