package com.valbelio.itvplayerlibrary.tracking.trackingbase;

public enum TrackingEventType {
    // Main Content Player
    MAIN_BUFFER_START,
    MAIN_BUFFER_END,

    // Break Player
    BREAK_BUFFER_START,
    BREAK_BUFFER_END,

    /**
     * Pause, transition, seek and cleanup events come in MAIN and BREAK forms, one for each
     * player.
     */
    MAIN_PLAYBACK_PAUSED_STARTED,
    BREAK_PLAYBACK_PAUSED_STARTED,
    MAIN_PLAYBACK_PAUSED_ENDED,
    BREAK_PLAYBACK_PAUSED_ENDED,
    MAIN_TO_BREAK_START,
    MAIN_TO_BREAK_END,
    BREAK_TO_MAIN_START,
    BREAK_TO_MAIN_END,
    AD_TO_AD_START,
    AD_TO_AD_END,
    PLAYBACK_SESSION_STARTED,
    PLAYBACK_SESSION_ENDED,

    // Players
    PLAYER_PREPARED,
    MAIN_CLEANUP_STARTED,
    BREAK_CLEANUP_STARTED,

    MAIN_SEEKING_STARTED,
    BREAK_SEEKING_STARTED,
    MAIN_SEEKING_COMPLETED,
    BREAK_SEEKING_COMPLETED,

    BREAK_REQUESTED,

    BREAK_PLAYBACK_ENDED,
    BREAK_PLAYBACK_ENDED_NO_ADS,

    // User interactions

    CLICK_THROUGH,

    // Events that need main player only

    OPEN,
    PLAYLIST_LOADED,
    STARTUP_COMPLETE,

    // Events that need tracking that need break player or main player

    TRANSITION_START,
    TRANSITION_END,
    BUFFER_START,
    BUFFER_END,

    FATAL_ERROR,

    HEARTBEAT
}
