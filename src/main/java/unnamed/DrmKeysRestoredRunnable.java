/*
 * Defers one DRM keys-restored notification to one listener. The call passes the dispatcher's
 * window index and media period id, so the notification can be posted for later instead of called
 * inline.
 */
package unnamed;

import androidx.media3.exoplayer.drm.DrmSessionEventListener;

public final class DrmKeysRestoredRunnable implements Runnable {
    public final DrmSessionEventListener.EventDispatcher dispatcher;
    public final DrmSessionEventListener listener;

    public DrmKeysRestoredRunnable(DrmSessionEventListener.EventDispatcher dispatcher, DrmSessionEventListener listener) {
        this.dispatcher = dispatcher;
        this.listener = listener;
    }

    @Override // java.lang.Runnable
    public final void run() {
        DrmSessionEventListener.EventDispatcher dispatcher = this.dispatcher;
        // The dispatcher's fields are read when run executes, not when the runnable is built.
        this.listener.onDrmKeysRestored(dispatcher.windowIndex, dispatcher.mediaPeriodId);
    }
}
