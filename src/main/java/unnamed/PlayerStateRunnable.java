/*
 * Loads a set of media items with a start position into the session's player, then gets playback
 * ready to run. An idle player is prepared, an ended one is sent back to its default position, and
 * play starts when requested, each step only if the player reports that command as available.
 */
package unnamed;

import androidx.media3.session.MediaSession;
import androidx.media3.session.m$a;

public final class PlayerStateRunnable implements Runnable {
    public final m$a sessionCallback;
    public final MediaSession.MediaItemsWithStartPosition mediaItemsWithStartPosition;
    public final boolean playWhenReady;

    public PlayerStateRunnable(m$a sessionCallback, MediaSession.MediaItemsWithStartPosition mediaItemsWithStartPosition, boolean z) {
        this.sessionCallback = sessionCallback;
        this.mediaItemsWithStartPosition = mediaItemsWithStartPosition;
        this.playWhenReady = z;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // The player is reached through the callback's captured session each time run executes,
        // not held by this runnable.
        AudioVolumeController audioVolumeController = this.sessionCallback.val$c.f.p;
        androidx.media3.session.q.E(audioVolumeController, this.mediaItemsWithStartPosition);
        int playbackState = audioVolumeController.getPlaybackState();
        // Only states 1 and 4 need action, and they are exclusive; every other state leaves the
        // player as the item load set it.
        if (playbackState == 1) {
            if (audioVolumeController.isCommandAvailable(2)) {
                audioVolumeController.prepare();
            }
        } else if (playbackState == 4 && audioVolumeController.isCommandAvailable(4)) {
            audioVolumeController.seekToDefaultPosition();
        }
        // Play is tried after the state adjustment, so a player just prepared or rewound starts
        // from that state.
        if (this.playWhenReady && audioVolumeController.isCommandAvailable(1)) {
            audioVolumeController.play();
        }
    }
}
