/*
 * Runnable that hands one stored PlayerMessage to ExoPlayerImplInternal.b when it runs.
 */
package unnamed;

import androidx.media3.common.util.Log;
import androidx.media3.exoplayer.ExoPlaybackException;
import androidx.media3.exoplayer.ExoPlayerImplInternal;
import androidx.media3.exoplayer.PlayerMessage;

public final class DeliverMessageTask implements Runnable {
    public final PlayerMessage message;

    public DeliverMessageTask(ExoPlayerImplInternal exoPlayerImplInternal, PlayerMessage playerMessage) {
        this.message = playerMessage;
    }

    @Override
    public final void run() {
        PlayerMessage playerMessage = this.message;
        try {
            ExoPlayerImplInternal.b(playerMessage);
        } catch (ExoPlaybackException e) {
            Log.e("ExoPlayerImplInternal", "Unexpected error delivering message on external thread.", e);
            Helpers.rethrow(e);
        }
    }
}
