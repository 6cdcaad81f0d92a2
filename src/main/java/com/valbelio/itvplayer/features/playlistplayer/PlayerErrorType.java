package com.valbelio.itvplayer.features.playlistplayer;

/**
 * Error type, used by the {@link PlaylistPlayerError} class for categorising a
 * {@link PlaylistPlayerError} a bit more.
 */
public enum PlayerErrorType {

    PLAYLIST_SERVICE,
    /**
     * The type PlaylistPlayerErrorFactoryImpl assigns to every error it creates.
     */
    PLAYER,
    UNEXPECTED

}
