/*
 * Holds the mid and hint strings extracted by the tracking info parser.
 */
package com.valbelio.itvplayer.cast.parser;

public class CastTrackingInfoParserResult {

    private String mid;

    private String hint;

    public CastTrackingInfoParserResult(String mid, String hint) {
        // assert statements run only when assertions are enabled; otherwise null values are not
        // rejected.
        assert mid != null;
        assert hint != null;
        this.mid = mid;
        this.hint = hint;
    }

    public String getMid() {
        return mid;
    }

    public String getHint() {
        return hint;
    }

    @Override
    public String toString() {
        return "CastTrackingInfoParserResult{"
                + "mid='" + mid + '\''
                + ", hint='" + hint + '\''
                + '}';
    }
}
