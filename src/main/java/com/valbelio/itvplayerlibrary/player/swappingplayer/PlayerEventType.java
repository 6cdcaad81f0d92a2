/*
 * Event types used by the swapping player's bus events: the translator switches on them for raw
 * stream events and posts them in translated events.
 */
package com.valbelio.itvplayerlibrary.player.swappingplayer;

/**
 * Enumeration of player events.
 */
public enum PlayerEventType {

    // Player Events
    PREPARED,
    BREAKS_PREPARED,
    URL_OPENING_FAILED,
    PLAYING,
    AUDIO_PLAYING,
    PAUSED,
    COMPLETED,
    /**
     * Posted when a break is set up; the listener treats it as the start of a break for completion
     * handling.
     */
    BREAK_REQUESTED,
    BREAK_PLAYBACK_ENDED,
    BREAK_PLAYBACK_STARTED,
    PLAYBACK_RESUMED_AFTER_BREAK,
    BUFFERING_STARTED,
    BUFFERING_ENDED,
    SEEKING,
    SEEK_COMPLETE,
    REQUEST_POST_ROLL,
    AD_STARTED,
    AD_DISPLAY_DATA_READY,
    AD_MIDPOINT,
    AD_ENDED,
    ERROR,
    FATAL_ERROR,
    PLAY_BREAK_REQUESTED,
    VAST_FETCH_REQUESTED,
    PLAYER_CLEANUP_STARTED,
    SUSPENDED,
    RESUMED,
    DESTROY_REQUESTED,
    BREAK_PLAYBACK_ENDED_NO_ADS,
    PLAYER_CLEANUP_COMPLETE

}
