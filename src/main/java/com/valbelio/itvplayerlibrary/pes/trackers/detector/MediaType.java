/*
 * Content categories for tracking events; toString returns the lowercase tag, so MAIN prints as
 * programme.
 */
package com.valbelio.itvplayerlibrary.pes.trackers.detector;

public enum MediaType {
    STING("sting"),
    AD("ad"),
    MAIN("programme"),
    SKIPAD("skipad");

    private final String tag;

    MediaType(String tag) {
        this.tag = tag;
    }

    @Override
    public String toString() {
        return tag;
    }
}
