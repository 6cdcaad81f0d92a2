/*
 * Pairs an ad-break state with a break index, as produced by AdBreakStateParser.
 */
package com.valbelio.itvplayer.ui.common.legacy.cast.parser;

/**
 * Contains the parsed custom data.
 */

public class AdBreakParserResult {

    public final AdBreakState adBreakState;
    public final int breakIndex;

    public AdBreakParserResult(AdBreakState adBreakState, int breakIndex) {
        this.adBreakState = adBreakState;
        this.breakIndex = breakIndex;
    }

    /**
     * Index -1 marks that no break index applies; the parser's media-type results use -1 as well.
     */
    public static AdBreakParserResult createUnknown() {
        return new AdBreakParserResult(AdBreakState.UNKNOWN, -1);
    }

    public AdBreakState getAdBreakState() {
        return adBreakState;
    }

    public int getBreakIndex() {
        return breakIndex;
    }
}
