/*
 * Playback lifecycle states, from Idle through Completed.
 */
package com.valbelio.itvplayerlibrary.player.swappingplayer;

public enum PlayerState {

    Idle,
    Prepared,
    Buffering,
    Seeking,
    Playing,
    Paused,
    Completed

}
