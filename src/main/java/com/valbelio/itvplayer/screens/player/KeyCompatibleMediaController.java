/*
 * Subclass of Android's MediaController that keeps its own reference to the player so
 * dispatchKeyEvent can seek directly, leaving keys it does not claim to the standard handling.
 */
package com.valbelio.itvplayer.screens.player;

import android.content.Context;
import android.view.KeyEvent;
import android.widget.MediaController;

/**
 * MediaController that copes with remote key events: fast forward / right seeks forward and
 * rewind / left seeks backward, showing the controller again after each seek.
 */
@Deprecated
final class KeyCompatibleMediaController extends MediaController {

    /**
     * Set only through setMediaPlayer; dispatchKeyEvent dereferences it, so a player must be
     * attached before key events arrive.
     */
    private MediaPlayerControl playerControl;

    public KeyCompatibleMediaController(Context context) {
        super(context);
    }

    @Override
    public void setMediaPlayer(MediaPlayerControl player) {
        super.setMediaPlayer(player);
        playerControl = player;
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        boolean dispatched;

        int keyCode = event.getKeyCode();

        // The forward branch is tested first and only when the player allows forward seeking;
        // otherwise the same key falls through to the default handling. Example: at 30000 ms a
        // fast-forward press seeks to 45000 ms, and a rewind press at 20000 ms seeks to 15000 ms.
        if (playerControl.canSeekForward() && (keyCode == KeyEvent.KEYCODE_MEDIA_FAST_FORWARD || keyCode == KeyEvent.KEYCODE_DPAD_RIGHT)) {
            if (event.getAction() == KeyEvent.ACTION_DOWN) {
                playerControl.seekTo(playerControl.getCurrentPosition() + 15000); // milliseconds
                show();
            }
            // Both down and up events of a claimed key are consumed, but only the down event
            // seeks, so the up event never reaches the default controller.
            dispatched = true;
        } else if (playerControl.canSeekBackward() && (keyCode == KeyEvent.KEYCODE_MEDIA_REWIND || keyCode == KeyEvent.KEYCODE_DPAD_LEFT)) {
            if (event.getAction() == KeyEvent.ACTION_DOWN) {
                playerControl.seekTo(playerControl.getCurrentPosition() - 5000); // milliseconds
                show();
            }
            dispatched = true;
        } else {
            dispatched = super.dispatchKeyEvent(event);
        }

        return dispatched;
    }
}
