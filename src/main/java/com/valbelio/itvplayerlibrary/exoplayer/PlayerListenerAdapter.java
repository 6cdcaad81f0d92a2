package com.valbelio.itvplayerlibrary.exoplayer;

import com.valbelio.itvplayer.usecases.player.Player;
import com.valbelio.itvplayer.usecases.player.PlayerError;

/**
 * Adapter class with empty implementations of {@link Player.Listener}.
 */
public class PlayerListenerAdapter implements Player.Listener {

    @Override
    public void onPlaybackInfoChanged() {
        // NULL implementation!
    }

    @Override
    public void onStateChanged(Player.PlayerState newState) {
        // NULL implementation!
    }

    @Override
    public void onError(PlayerError playerError) {
        // NULL implementation!
    }
}
