package com.valbelio.itvplayer.ui.common.legacy.cast.parser;

/**
 * The state of an ad break.
 */
public enum AdBreakState {
    /**
     * Break started and ended come from the event key; in-ad and in-programme come from
     * data.mediaType.
     */
    UNKNOWN, AD_BREAK_STARTED, IN_AD_BREAK, AD_BREAK_ENDED, IN_PROGRAMME
}
