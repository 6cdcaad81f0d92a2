package com.velnodex.admanagement.util;

import android.text.TextUtils;

import com.velnodex.admanagement.Constant;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Utility for converting data types.
 */
public class ConversionUtils {

    /**
     * Constant for the result if the time string can not be converted to millis.
     */
    public static final int INVALID_TIME_STRING = -1;

    /**
     * Converts Milliseconds to Formatted Time Stamp (HH:MM:SS.mmm).
     *
     * @param millis Milliseconds to convert.
     * @return String HH:MM:SS.mmm.
     */
    public static String millisToTimeString(final long millis) {
        // Hours wrap at 24, so days are dropped. For example, 90,061,001 ms formats as
        // "01:01:01.001".
        final long milliseconds = (millis) % 1000;
        final long seconds = (millis / 1000) % 60;
        final long minutes = (millis / (1000 * 60)) % 60;
        final long hours = (millis / (1000 * 60 * 60)) % 24;

        return String.format("%02d:%02d:%02d.%03d", hours, minutes, seconds, milliseconds);
    }

    /**
     * Converts Milliseconds to Timestamp.
     *
     * @param millis Milliseconds to convert.
     * @return String timestamp.
     */
    public static String millisToTimestamp(final long millis) {
        // A new formatter is built on each call because SimpleDateFormat is not thread-safe.
        // Locale.US keeps the digits ASCII. The device's default time zone is used, and "Z" writes
        // its offset, such as "+0100".
        final SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ", Locale.US);
        return dateFormat.format(new Date(millis));
    }

    /**
     * Converts Milliseconds to UTC Timestamp.
     *
     * @param millis Milliseconds to convert.
     * @return String UTC timestamp.
     */
    public static String millisToUTCTimestamp(final long millis) {
        final SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ", Locale.US);
        // The pattern matches the local variant, but the offset written is always "+0000".
        dateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
        return dateFormat.format(new Date(millis));
    }

    /**
     * Converts Time String (HH:MM:SS.mmm) into milliseconds.
     *
     * @param timeString The String to convert.
     * @return Integer Milliseconds, {@link #INVALID_TIME_STRING} if the format is invalid.
     */
    public static int timeStringtoMillis(final String timeString) {
        return timeStringtoMillis(timeString, ConversionUtils.INVALID_TIME_STRING);
    }

    /**
     * Converts Time String (HH:MM:SS.mmm) into Milliseconds.
     * Returns the default value if Time String can not be converted.
     *
     * @param timeString String to convert.
     * @param defaultVal Default Value to output if format is invalid.
     * @return Milliseconds.
     */
    public static int timeStringtoMillis(final String timeString, final int defaultVal) {
        // Covers both null and "".
        if (TextUtils.isEmpty(timeString)) {
            return defaultVal;
        }
        // split drops trailing empty strings, so "01:02:" yields two parts and is rejected here.
        final String[] timeElementsColon = timeString.split(":");
        if (timeElementsColon.length != 3) {
            YoLog.w(Constant.getLogTag(), "Badly formed time string in VAST/VMAP:" + timeString);
            return defaultVal;
        }
        final Integer hours = toInteger(timeElementsColon[0]);
        final Integer mins = toInteger(timeElementsColon[1]);
        Integer secs = 0;
        Integer millis = 0;
        // The dot is escaped because split takes a regex. With no dot, the whole third part is
        // read as seconds and millis stay 0. With more than one dot, toInteger fails and the
        // default is returned.
        final String[] seasMillis = timeElementsColon[2].split("\\.");
        if (seasMillis.length != 2) {
            secs = toInteger(timeElementsColon[2]);
            YoLog.w(Constant.getLogTag(), "no milliseconds in time string in VAST/VMAP: " + timeString);
        } else {
            secs = toInteger(seasMillis[0]);
            millis = toInteger(seasMillis[1]);
        }
        // Any non-numeric part lands here, e.g. "aa:01:02.003".
        if ((hours == null) || (mins == null) || (secs == null) || (millis == null)) {
            YoLog.w(Constant.getLogTag(), "Badly formed time string in VAST/VMAP:" + timeString);
            return defaultVal;
        }
        // Example: "01:02:03.004" gives 3,600,000 + 120,000 + 3,000 + 4 = 3,723,004.
        return hours * 60 * 60 * 1000 + mins * 60 * 1000 + secs * 1000 + millis;
    }

    /**
     * Converts a string to a {@link Boolean}.
     *
     * @param value The string
     * @return <code>true</code> if the string equals "true" ignoring case, otherwise <code>false</code>
     */
    public static Boolean toBoolean(final String value) {
        // Boolean.parseBoolean returns false for null instead of throwing.
        return Boolean.parseBoolean(value);
    }

    /**
     * Tries to convert a string to a {@link Double}.
     *
     * @param value The string
     * @return The {@link Double}, <code>null</code> if unparseable
     */
    public static Double toDouble(final String value) {
        // Catching Exception rather than only NumberFormatException matters because
        // Double.parseDouble(null) throws NullPointerException. Either failure yields null.
        try {
            return Double.parseDouble(value);
        } catch (final Exception exception) {
            return null;
        }
    }

    /**
     * Tries to convert a string to a {@link Float}.
     *
     * @param value The string
     * @return The {@link Float}, <code>null</code> if unparseable
     */
    public static Float toFloat(final String value) {
        try {
            // Float.parseFloat(null) also throws NullPointerException, so every failure becomes
            // null here too.
            return Float.parseFloat(value);
        } catch (final Exception exception) {
            return null;
        }
    }

    /**
     * Tries to convert a string to a {@link Integer}.
     *
     * @param value The string
     * @return The {@link Integer}, <code>null</code> if unparseable
     */
    public static Integer toInteger(final String value) {
        try {
            // Callers test for null instead of catching, so any parse failure, including null
            // input, must return null.
            return Integer.parseInt(value);
        } catch (final Exception exception) {
            return null;
        }
    }

    /**
     * Tries to convert a string to a {@link Long}.
     *
     * @param value The string
     * @return The {@link Long}, <code>null</code> if unparseable
     */
    public static Long toLong(final String value) {
        try {
            return Long.parseLong(value);
        } catch (final Exception exception) {
            return null;
        }
    }
}
