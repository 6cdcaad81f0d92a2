/*
 * Holds the mid and hint strings from CastTrackingInfoParser; both are non-empty when built from
 * its pattern's groups, the fields are public and mutable, and toString wraps each value in single
 * quotes.
 */
package com.valbelio.itvplayer.ui.common.legacy.cast.parser;

/**
 * Contains mid and hint values parsed from the custom data.
 */

public class CastTrackingInfoParserResult {

    public String mid;
    public String hint;

    public CastTrackingInfoParserResult(String mid, String hint) {
        this.mid = mid;
        this.hint = hint;
    }

    public String getHint() {
        return hint;
    }

    public String getMid() {
        return mid;
    }

    @Override
    public String toString() {
        return "CastTrackingInfoParserResult{"
                + "mid='"
                + mid
                + '\''
                + ", hint='"
                + hint
                + '\''
                + '}';
    }
}
