/*
 * Forwards two date-formatting calls to the static DateHelper methods, so callers can hold the
 * formatting as an object dependency.
 */
package com.valbelio.itvplayer.utils;

import java.util.Calendar;

public class DateHelperWrapper {

    public String getITVFormattedDateWithWeekDayNoYearString(Calendar calendar, boolean b) {
        return DateHelper.getITVFormattedDateWithWeekDayNoYearString(calendar, b);
    }

    public String getITVFormattedTimeString(Calendar calendar) {
        return DateHelper.getITVFormattedTimeString(calendar);
    }
}
