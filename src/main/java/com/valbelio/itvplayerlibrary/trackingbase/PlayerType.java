package com.valbelio.itvplayerlibrary.trackingbase;

public enum PlayerType {
    MAIN_CONTENT,
    CONTENT_BREAK,

    /**
     * Covers the main content playback as well as content breaks.
     */
    ALL
}
