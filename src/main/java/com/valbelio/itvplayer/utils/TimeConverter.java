package com.valbelio.itvplayer.utils;

/**
 * Wrapper for time converter (e.g. external static methods)
 */
public class TimeConverter {

    /**
     * Convert time in millisecs into a minutes and seconds string value.
     * The milliseconds are dropped, not rounded.
     *
     * @param  timeInMillis the time containing seconds and milliseconds
     * @return the time containing only minutes and seconds
     */
    public String convert(long timeInMillis) {
        // Integer division truncates, so 61,999 ms gives 61 s before it is formatted as minutes
        // and seconds.
        int timeInSecs = (int)(timeInMillis / 1000);
        return MiscUtils.stringFromDurationInSeconds(timeInSecs);
    }
}
