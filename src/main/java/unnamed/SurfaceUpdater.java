/*
 * Switches a SphericalGLSurfaceView's video surface to one built on a new SurfaceTexture and tells
 * the view's listeners.
 */
package unnamed;

import android.graphics.SurfaceTexture;
import android.view.Surface;

import androidx.media3.exoplayer.video.spherical.SphericalGLSurfaceView;

public final class SurfaceUpdater implements Runnable {
    public final SphericalGLSurfaceView view;
    public final SurfaceTexture surfaceTexture;

    public SurfaceUpdater(SphericalGLSurfaceView view, SurfaceTexture surfaceTexture) {
        this.view = view;
        this.surfaceTexture = surfaceTexture;
    }

    @Override
    public final void run() {
        SphericalGLSurfaceView view = this.view;
        SurfaceTexture oldTexture = view.g;
        Surface oldSurface = view.h;
        SurfaceTexture newTexture = this.surfaceTexture;
        // The new texture and surface are stored and announced to every listener in view.a before
        // the previous ones from view.g and view.h are released; null previous values are skipped.
        Surface surface = new Surface(newTexture);
        view.g = newTexture;
        view.h = surface;
        for (SphericalGLSurfaceView.VideoSurfaceListener listener : view.a) {
            listener.onVideoSurfaceCreated(surface);
        }
        if (oldTexture != null) {
            oldTexture.release();
        }
        if (oldSurface != null) {
            oldSurface.release();
        }
    }
}
