/*
 * Turns a low-level player error plus a context message into a playlist player error.
 */
package com.valbelio.itvplayer.features.playlistplayer;

import com.valbelio.itvplayer.features.player.PlayerError;

public interface PlaylistPlayerErrorFactory {
    PlaylistPlayerError createPlayerError(PlayerError playerError, String message);
}
