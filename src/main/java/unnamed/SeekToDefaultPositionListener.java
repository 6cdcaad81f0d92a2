/*
 * Holds an owner and a window index for a per-controller callback. When invoked, it calls
 * seekToDefaultPosition on the given controller with the result of owner.e for that controller
 * info, controller and stored index.
 */
package unnamed;

import androidx.media3.session.MediaSession;

public final class SeekToDefaultPositionListener implements androidx.media3.session.p.b {
    public final androidx.media3.session.p owner;
    public final int windowIndex;

    public SeekToDefaultPositionListener(androidx.media3.session.p owner, int i) {
        this.owner = owner;
        this.windowIndex = i;
    }

    @Override
    public final void a(AudioVolumeController audioVolumeController, MediaSession.ControllerInfo controllerInfo) {
        audioVolumeController.seekToDefaultPosition(this.owner.e(controllerInfo, audioVolumeController, this.windowIndex));
    }
}
