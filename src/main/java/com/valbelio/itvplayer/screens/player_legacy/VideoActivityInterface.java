/*
 * Lets a video screen ask its host to close, giving a CloseType reason.
 */
package com.valbelio.itvplayer.screens.player_legacy;

public interface VideoActivityInterface {

    enum CloseType {
        BACKGROUND_SIMULCAST,
        EXIT_SIMULCAST,
        BACKGROUND_CATCHUP,
        EXIT_CATCHUP
    }

    void close(CloseType type);
}
