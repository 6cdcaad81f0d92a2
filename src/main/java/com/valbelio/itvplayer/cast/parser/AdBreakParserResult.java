/*
 * Pairs an ad break state with a break index; the parser uses -1 as the index whenever the message
 * carried none.
 */
package com.valbelio.itvplayer.cast.parser;

import static com.valbelio.itvplayer.cast.parser.AdBreakState.UNKNOWN;

public class AdBreakParserResult {

    private final AdBreakState adBreakState;

    private final int breakIndex;

    /**
     * Shorthand for UNKNOWN with index -1, returned by the parser on null input, unrecognised
     * messages and parse errors.
     */
    static AdBreakParserResult createUnknown() {
        return new AdBreakParserResult(UNKNOWN, -1);
    }

    public AdBreakParserResult(AdBreakState adBreakState, int breakIndex) {
        this.adBreakState = adBreakState;
        this.breakIndex = breakIndex;
    }

    public AdBreakState getAdBreakState() {
        return adBreakState;
    }

    public int getBreakIndex() {
        return breakIndex;
    }
}
