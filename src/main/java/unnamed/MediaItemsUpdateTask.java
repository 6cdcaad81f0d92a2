/*
 * Runnable that passes a set of media items with a start position, together with the controller's
 * audio volume helper, to a listener.
 */
package unnamed;

import androidx.media3.session.MediaSession;

public final class MediaItemsUpdateTask implements Runnable {
    public final androidx.media3.session.l controller;
    public final androidx.media3.session.p.d listener;
    public final MediaSession.MediaItemsWithStartPosition items;

    public MediaItemsUpdateTask(androidx.media3.session.l controller, androidx.media3.session.p.d listener, MediaSession.MediaItemsWithStartPosition items) {
        this.controller = controller;
        this.listener = listener;
        this.items = items;
    }

    @Override // java.lang.Runnable
    public final void run() {
        androidx.media3.session.l controller = this.controller;
        // When h() returns true, nothing is delivered and the items are dropped for this run.
        if (!controller.h()) {
            AudioVolumeController audioVolumeController = controller.p;
            this.listener.a(audioVolumeController, this.items);
        }
    }
}
