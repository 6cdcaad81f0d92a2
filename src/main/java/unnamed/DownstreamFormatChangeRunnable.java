/*
 * Runnable that hands a captured MediaLoadData to one listener's onDownstreamFormatChanged, with
 * the window index and media period id taken from the captured dispatcher.
 */
package unnamed;

import androidx.media3.exoplayer.source.MediaLoadData;
import androidx.media3.exoplayer.source.MediaSourceEventListener;

public final class DownstreamFormatChangeRunnable implements Runnable {
    public final MediaSourceEventListener.EventDispatcher eventDispatcher;
    public final MediaSourceEventListener listener;
    public final MediaLoadData mediaLoadData;

    public DownstreamFormatChangeRunnable(MediaSourceEventListener.EventDispatcher eventDispatcher, MediaSourceEventListener mediaSourceEventListener, MediaLoadData mediaLoadData) {
        this.eventDispatcher = eventDispatcher;
        this.listener = mediaSourceEventListener;
        this.mediaLoadData = mediaLoadData;
    }

    @Override // java.lang.Runnable
    public final void run() {
        MediaSourceEventListener.EventDispatcher eventDispatcher = this.eventDispatcher;
        // A null listener or dispatcher throws NullPointerException here, when run executes rather
        // than at construction.
        this.listener.onDownstreamFormatChanged(eventDispatcher.windowIndex, eventDispatcher.mediaPeriodId, this.mediaLoadData);
    }
}
