package com.valbelio.itvplayerlibrary.player.swappingplayer.event.payload;

/**
 *
 * Simple DTO interface to help communication of failure details between classes
 *
 */

public interface PlayerErrorPayload {
    /**
     * Each shown implementing class returns exactly one of these, fixed per class.
     */
    enum PlayerErrorType {
        PLAYLIST_FETCH_FAILURE,
        PLAYLIST_HEAD_CHECK_FAILURE,
        ERROR_MANAGER_EVENT,
        PLAYER_OPEN_URI_FAILURE
    }

    PlayerErrorType getErrorType();
}
