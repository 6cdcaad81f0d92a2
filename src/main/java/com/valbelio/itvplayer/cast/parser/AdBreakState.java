package com.valbelio.itvplayer.cast.parser;

/**
 * Represents state {@link AdBreakStateParser}
 * can return when analysing {@link org.json.JSONObject} message the receiver may send
 */

public enum AdBreakState {
    /**
     * Returned for null, unrecognised or malformed receiver messages.
     */
    UNKNOWN,
    AD_BREAK_STARTED,
    IN_AD_BREAK,
    AD_BREAK_ENDED,
    IN_PROGRAMME
}
