package com.valbelio.itvplayer.core.domain.utils.time

/**
 * Time reads and date formatting sit behind this interface. The watched-breaks use cases read the
 * clock only through now(), so a different implementation changes every timestamp they store or
 * compare.
 */
interface TimeUtils {

    /**
     * These are compile-time constants, so they can serve as default argument values, as
     * UTC_DATE_TIME_PATTERN does for formatToUtc.
     */
    companion object {
        /**
         * Unpadded day of month, then the full month name, such as "5 March". A single 'd' gives
         * no leading zero, and the month name follows the formatter's locale.
         */
        const val DAY_MONTH_PATTERN = "d MMMM"
        /**
         * Full weekday name, such as "Monday", in the formatter's locale. The short form would
         * need "EEE".
         */
        const val DAY_PATTERN = "EEEE"
        /**
         * 24-hour clock with zero padding, so 17:05 stays "17:05" and 9:05 becomes "09:05".
         */
        const val TIME_HOUR_MIN_PATTERN = "HH:mm"
        /**
         * 12-hour clock with an AM/PM marker, so 17:05 becomes "05:05 PM". "hh" keeps the leading
         * zero, and the marker text depends on the locale.
         */
        const val TIME_HOUR_MIN_MERIDIEM_PATTERN = "hh:mm a"
        /**
         * Four-digit year, then two-digit month and day, all zero-padded and hyphen-separated.
         * Because every field has a fixed width, string order matches date order.
         */
        const val YEAR_MONTH_DAY_PATTERN = "yyyy-MM-dd"

        /**
         * The quoted 'T' prints as a literal letter. The pattern has no zone, offset or fraction
         * of a second, so milliseconds are dropped and the output does not show that it is UTC.
         */
        const val UTC_DATE_TIME_PATTERN = "yyyy-MM-dd'T'HH:mm:ss"
    }

    /**
     * Calculates difference in days between two UTC timestamps.
     * @param timestamp returns the difference in days between the [timestamp] and now.
     * @return The difference in days.
     */
    fun differenceInDays(timestamp: Long): Int

    /**
     * Calculates days, inclusive, between two UTC timestamps.
     * @param timestamp returns the difference in days, inclusive, between the [timestamp] and now.
     * @return The difference in days, inclusive, using UTC timestamps.
     */
    fun inclusiveDifferenceInDays(timestamp: Long): Int

    /**
     * Calculates minutes, inclusive, between two dates.
     * @param timestamp returns the difference in minutes, inclusive, between the [timestamp] and now.
     * @return The difference in minutes.
     */
    fun inclusiveDifferenceInMinutes(timestamp: Long): Int

    /**
     * Calculates hours, inclusive, between two dates.
     * @param timestamp returns the difference in hours, inclusive, between the [timestamp] and now.
     * @return The difference in hours.
     */
    fun inclusiveDifferenceInHours(timestamp: Long): Int

    /**
     * Calculates hours between two dates.
     *
     * @param firstTimestamp First time stamp
     * @param secondTimestamp Second time stamp which always greater than the first one
     * @return The difference in hours
     */
    fun hoursBetweenTwoDates(firstTimestamp: Long, secondTimestamp: Long): Int

    /**
     * Compares [timeToCompare] with the current time.
     * @param timeToCompare is the milliseconds used for comparison.
     * @return true if the current time is the same as [timeToCompare] or occurs later.
     */
    fun isSameOrAfter(timeToCompare: Long): Boolean

    /**
     * Returns true if now occurs before [timeToCompare], as every caller reads it (a match not yet over).
     * @param timeToCompare the milliseconds to compare with now.
     * @return true if now occurs before [timeToCompare], false otherwise.
     */
    fun isBefore(timeToCompare: Long): Boolean

    /**
     * Returns true if [currentTime] occurs after [timeToCompare], as every caller reads it.
     * @param currentTime is compared to [timeToCompare].
     * @param timeToCompare is the milliseconds used for comparison.
     * @return true if [currentTime] occurs after [timeToCompare].
     */
    fun isAfter(currentTime: Long, timeToCompare: Long): Boolean

    /**
     * format a timestamp
     * @param timestamp the timestamp in millis
     * @param pattern format of the returned string
     * @return A string containing the formatted timestamp
     */
    fun format(timestamp: Long, pattern: String): String

    /**
     * Kotlin does not let an override redeclare a default value. Every caller that omits pattern
     * therefore gets UTC_DATE_TIME_PATTERN, whichever implementation is bound.
     */
    fun formatToUtc(timestamp: Long, pattern: String = UTC_DATE_TIME_PATTERN): String

    /**
     * Unlike formatToUtc, this takes no pattern, so the implementation fixes the layout, including
     * how the zone appears.
     */
    fun formatToUtcWithZone(timestamp: Long): String

    /**
     * format a [timestamp] into a duration
     * @param timestamp the timestamp in millis
     * @return the duration as a string
     */
    fun formatDuration(timestamp: Long): String

    /**
     * format [seconds] into a clip duration
     * @param seconds the timestamp in seconds
     * @return the duration as a string format '00:00:00'
     */
    fun formatClipDuration(seconds: Int): String

    /**
     * Encode a timestamp into an ISO 8601 duration format PT00H00M00.000S
     * @param value the timestamp in millis
     * @return the duration as a string
     */
    fun encodeDuration(value: Long): String

    /**
     * Formats a duration given in milliseconds.
     * @param timestamp the duration in millis
     * @param shouldUseMins whether to always format in minutes
     * @param withSpace whether the parts of the duration are separated by a space
     * @return the formatted duration
     */
    fun formatDurationItvx(timestamp: Long, shouldUseMins: Boolean, withSpace: Boolean = false): String

    /**
     * Convert a date to day of week.
     * @param timestamp the timestamp in millis
     * @return the day of week as a string
     */
    fun dayOfWeek(timestamp: Long): String

    /**
     * Format a date to the month name
     * @param timestamp the timestamp in millis
     * @return the month name as a string
     */
    fun monthName(timestamp: Long): String

    /**
     * Returns the pairs of hours and minutes left between the current time and
     * the given time in milliseconds.
     * @param timestamp the time used to calculate the remaining time.
     * @return the remaining time as pairs.
     */
    fun getRemainingTimeToStart(timestamp: Long): List<Int>

    /**
     * Check if a [timestamp] time stamp in the future
     * @param timestamp
     * @return true if time stamp is in the future
     */
    fun isInTheFuture(timestamp: Long): Boolean

    /**
     * Returns the current time in milliseconds from the epoch.
     * @return the current time in milliseconds
     */
    fun now(): Long

    /**
     * Returns the current time in milliseconds from the epoch plus the given [minutes].
     * @return the number of milliseconds from epoch
     */
    fun addMinutes(minutes: Int): Long

    /**
     * Returns the current time in milliseconds from the epoch plus a whole hour.
     * @return the current time in milliseconds
     */
    fun wholeHour(plusHours: Int): Long

    /**
     * Returns the numer of milliseconds since midnight.
     * @return the time of the day since midnight in milliseconds
     */
    fun millisOfDay(): Int

    /**
     * Converts milliseconds to seconds.
     * @param millis the milliseconds to be converted to seconds.
     * @return the seconds as a long.
     */
    fun toSeconds(millis: Long): Long

    /**
     * Converts seconds to milliseconds.
     * @param seconds the seconds to be converted to ms.
     * @return the milliseconds as a long.
     */
    fun getMillisFromSeconds(seconds: Long): Long

    /**
     * Converts milliseconds to hours.
     * @param millis the milliseconds to be converted to hours.
     * @return the hours as a long.
     */
    fun toHours(millis: Long): Long

    /**
     * Converts milliseconds to minutes.
     * @param millis the milliseconds to be converted to minutes.
     * @return the minutes as a long.
     */
    fun toMinutes(millis: Long): Long

    /**
     * Converts the given [dateTimeString] to a timestamp with the given [pattern].
     *
     * @return the epoch based time in milliseconds
     */
    fun convert(dateTimeString: String?, pattern: String?): Long

    /**
     * Returns the hours of the current time in the default timezone.
     * @return the hours of the current hour in the default time zone as an int
     */
    fun hours(): Int

    /**
     * Returns the minutes of the current time in the default timezone.
     * @return the minutes of the current minute in the default time zone as an int
     */
    fun minutes(): Int

    /**
     * Returns the seconds of the current time in the default timezone.
     * @return the seconds of the current minute in the default time zone as an int
     */
    fun seconds(): Int

    /**
     * Checks whether two timestamps occur in the same week of the year.
     * @param startMillis a timestamp
     * @param endMillis a timestamp
     * @return true if [startMillis] and [endMillis] occur in the same week, false otherwise.
     */
    fun isInSameWeek(startMillis: Long, endMillis: Long): Boolean

    /**
     * convertDurationToMillis a duration, in seconds, minutes, or hours only, to millis.
     * @param duration A valid string representing duration with seconds, minutes, and
     * hours, such us 1m 0s.
     * @param pattern the input format to use
     * @return a long representing milliseconds
     */
    fun convertDurationToMillis(duration: String?, pattern: String?): Long

    /**
     * convertDurationToSeconds a duration, in seconds only, to seconds.
     * @param duration A valid string representing duration in seconds.
     * @param pattern the input format to use
     * @return a long representing seconds
     */
    fun convertDurationToSeconds(duration: String, pattern: String): Long

    /**
     * get difference between current time and input timestamp is at least nDays.
     * @param timestamp the time in millis
     * @param nDays n days to compare
     * @return true if it is in last nDays, false otherwise.
     */
    fun inLastNDays(timestamp: Long, nDays: Int): Boolean

    /**
     * Check current time is 18 years old
     * @param timestamp
     * @return true if older than or equal 18 years
     */
    fun isOver18(timestamp: Long): Boolean

    /**
     * Check current time is 16 years old
     * @param timestamp
     * @return true if older than or equal 16 years
     */
    fun isOver16(timestamp: Long): Boolean

    /**
     * Convert a given date and time to milliseconds from the epoch in the UTC timezone.
     * @param isoString the date and time in ISO 8601 format
     * @return the date and time in milliseconds
     */
    fun convertIso8601(isoString: String): Long

    /**
     * Convert a duration to milliseconds.
     * @param isoString the duration to convert
     * @return the duration in milliseconds
     */
    fun convertDuration(isoString: String): Long

    /**
     * Gets the current time is ISO 8601 format for UTC timezone.
     * @return the date and time in ISO 8601 format
     */
    fun nowIso8601(): String

    /**
     * Converts the given day, month, and year to a timestamp.
     * @param day the day of month
     * @param month the month
     * @param year the year
     * @return the epoch-based time in milliseconds
     */
    fun convert(day: Int, month: Int, year: Int): Long

    /**
     * Returns the day of the month in the default timezone.
     * @param timestamp the milliseconds to extract the day from
     * @return the day in the default timezone as an int from 1 to 31
     */
    fun day(timestamp: Long): Int

    /**
     * Returns the month in the default timezone.
     * @param timestamp the milliseconds to extract the month from
     * @return the month in the default timezone as an int from 1 to 12 with January = 1
     */
    fun month(timestamp: Long): Int

    /**
     * Returns the year in the default timezone.
     * @param timestamp the milliseconds to extract the year from
     * @return the year in the default timezone
     */
    fun year(timestamp: Long): Int

    /**
     * These take a single timestamp and no reference point, so today, tomorrow and yesterday are
     * judged against a clock the implementation supplies.
     */
    fun isToday(timestamp: Long): Boolean

    fun isTomorrow(timestamp: Long): Boolean

    fun isYesterday(timestamp: Long): Boolean

    /**
     * Like addMinutes, these take only an amount and no base timestamp, so the implementation
     * supplies the starting point.
     */
    fun subtractYears(years: Int): Long

    fun subtractMonths(months: Int): Long

    fun subtractDays(days: Int): Long

    fun subtractHours(hours: Int): Long
}
