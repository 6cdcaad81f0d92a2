package com.valbelio.itvplayerlibrary.tracking.trackingbase;

/**
 * Types of players supported by the tracking module.
 *
 */

public enum PlayerType {

    MAIN_CONTENT,   // The main video content player
    CONTENT_BREAK,  // A player for ad content
    /**
     * ALL covers both the main content player and the content break player.
     */
    ALL;            // All players
}
