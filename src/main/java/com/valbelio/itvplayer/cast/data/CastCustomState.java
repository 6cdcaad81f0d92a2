package com.valbelio.itvplayer.cast.data;

/**
 * Possible custom states that a playing chromecast stream at any one time
 */

public enum CastCustomState {
    /**
     * Chromecast is moving from one seek location to another
     */
    SKIPPING,

    /**
     * Chromecast has loaded fresh content
     */
    LOADED,

    /**
     * Chromecast is in a end state / not playing
     */
    NONE;
}
