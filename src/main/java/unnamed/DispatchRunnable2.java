/*
 * Runnable whose kind picks one of two deferred actions. Kind 0 looks up a connected controller by
 * its binder in the session owner's controller manager and, when one is found, passes its info to
 * k. Any other kind delivers a video size change to an event dispatcher's listener. Owner and
 * payload are cast according to kind, so a mismatched pair fails with ClassCastException when the
 * task runs.
 */
package unnamed;

import android.os.IBinder;

import androidx.media3.common.VideoSize;
import androidx.media3.common.util.Util;
import androidx.media3.exoplayer.video.VideoRendererEventListener;
import androidx.media3.session.ConnectedControllersManager;
import androidx.media3.session.IMediaController;
import androidx.media3.session.MediaSession;

public final class DispatchRunnable2 implements Runnable {
    public final int kind;
    public final Object owner;
    public final Object payload;

    public DispatchRunnable2(int kind, Object owner, Object payload) {
        this.kind = kind;
        this.owner = owner;
        this.payload = payload;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        Object payload = this.payload;
        Object owner = this.owner;
        switch (kind) {
            case 0:
                androidx.media3.session.p sessionOwner = (androidx.media3.session.p) owner;
                IMediaController iMediaController = (IMediaController) payload;
                ConnectedControllersManager<IBinder> controllersManager = sessionOwner.c;
                MediaSession.ControllerInfo controllerInfo = controllersManager.e(iMediaController.asBinder());
                // A null result from e ends the task without calling k.
                if (controllerInfo != null) {
                    controllersManager.k(controllerInfo);
                    return;
                }
                return;
            default:
                VideoRendererEventListener.EventDispatcher eventDispatcher = (VideoRendererEventListener.EventDispatcher) owner;
                VideoSize videoSize = (VideoSize) payload;
                ((VideoRendererEventListener) Util.castNonNull(eventDispatcher.b)).onVideoSizeChanged(videoSize);
                return;
        }
    }
}
