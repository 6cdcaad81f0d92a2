/*
 * Converts duration strings that begin with "PT" into whole minutes by reading the optional hour
 * and minute parts.
 */
package com.valbelio.itvplayerlibrary.mercury.utils;

/**
 * Date helper.
 *
 */
public class DateHelper {

    /**
     * Parses a mercury formatted duration into a duration in minutes.
     *
     * @param mercuryFormattedDurationString
     * @return length in minutes
     */
    public int getDurationInMinutes(final String mercuryFormattedDurationString) {

        int returnValue = 0;

        // Any string not starting with "PT" returns 0.
        if (mercuryFormattedDurationString.startsWith("PT")) {

            String s = mercuryFormattedDurationString.substring(2);

            int hourIndex = s.indexOf("H");

            if (hourIndex > -1) {
                int hours = Integer.parseInt(s.substring(0, hourIndex));
                // Dropping the hours part leaves only the minutes for the next search. For
                // example, "PT1H30M" leaves "30M", giving 60 + 30 = 90. Seconds are ignored, so
                // "PT45M30S" gives 45.
                s = s.substring(hourIndex + 1);
                returnValue += (hours * 60);
            }

            int minuteIndex = s.indexOf("M");

            if (minuteIndex > -1) {
                int minutes = Integer.parseInt(s.substring(0, minuteIndex));
                returnValue += minutes;
            }
        }

        return returnValue;
    }
}
