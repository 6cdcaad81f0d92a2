/*
 * Wraps a PlayerError as a PlaylistPlayerError tagged PLAYER. It keeps the error's code, message
 * and cause and adds the caller's context message.
 */
package com.valbelio.itvplayer.features.playlistplayer;

import com.valbelio.itvplayer.features.player.PlayerError;

public class PlaylistPlayerErrorFactoryImpl implements PlaylistPlayerErrorFactory {
    @Override
    public PlaylistPlayerError createPlayerError(PlayerError playerError, String message) {
        return new PlaylistPlayerError(
                PlayerErrorType.PLAYER,
                playerError.getErrorCode(),
                playerError.getErrorMessage(),
                message,
                playerError.getCause()
        );
    }
}
