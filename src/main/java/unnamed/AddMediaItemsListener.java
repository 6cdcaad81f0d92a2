/*
 * Adds a list of media items to a player as a session callback, using the result of the stored
 * handler's e call as the insertion position. That call is given the controller, the player and
 * the stored index.
 */
package unnamed;

import androidx.media3.session.MediaSession;

import java.util.List;

public final class AddMediaItemsListener implements androidx.media3.session.p.c {
    public final androidx.media3.session.p sessionHandler;
    public final int index;

    public AddMediaItemsListener(androidx.media3.session.p sessionHandler, int i) {
        this.sessionHandler = sessionHandler;
        this.index = i;
    }

    @Override // androidx.media3.session.p.c
    public final void a(AudioVolumeController audioVolumeController, MediaSession.ControllerInfo controllerInfo, List list) {
        // The position is worked out before addMediaItems runs, so it comes from the player's
        // state before the new items are added.
        audioVolumeController.addMediaItems(this.sessionHandler.e(controllerInfo, audioVolumeController, this.index), list);
    }
}
