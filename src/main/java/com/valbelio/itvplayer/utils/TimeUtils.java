package com.valbelio.itvplayer.utils;

import java.util.Calendar;

/**
 * Wrapper for the calendar instance.
 */
public class TimeUtils {

    /**
     * Get hour of day
     *
     * @return integer for hour of day 24 hours mode
     */
    public int getHourOfDay() {
        // Each call builds a new Calendar in the default time zone, so separate getters may read
        // different instants across a minute or hour boundary.
        Calendar c = Calendar.getInstance();
        return c.get(Calendar.HOUR_OF_DAY);
    }

    /**
     * Get minute of the hour
     *
     * @return integer for minute of the hour
     */
    public int getMinutesOfDay() {
        return Calendar.getInstance().get(Calendar.MINUTE);
    }

    /**
     * Get second of the minute
     *
     * @return seconds for the current second of the minute
     */
    public int getSecondOfMinute() {
        return Calendar.getInstance().get(Calendar.SECOND);
    }

    public long getCurrentTimeInMs() {
        return Calendar.getInstance().getTimeInMillis();
    }
}
