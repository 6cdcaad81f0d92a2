/*
 * Whether playback should start once ready: yes, no, or not requested.
 */
package com.valbelio.itvplayer.usecases.player;

public enum PlayWhenReady {
    YES, NO, NOT_REQUESTED
}
