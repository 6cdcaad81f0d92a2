/*
 * Lets a video screen close its activity: simulcast or catch-up, backgrounded or exited.
 */
package com.valbelio.itvplayer.screens.video;

public interface VideoActivityInterface {
    void close(CloseType closeType);

    public enum CloseType {
        BACKGROUND_SIMULCAST,
        EXIT_SIMULCAST,
        BACKGROUND_CATCHUP,
        EXIT_CATCHUP
    }
}
