/*
 * One stateless class implements five time interfaces, and every reading of the current time goes
 * through now(). Gaps are computed from raw milliseconds: some truncate toward zero
 * (differenceInDays, hoursBetweenTwoDates), while unitsUntil rounds up. Calendar questions go
 * through LocalDate or DateTime, and fixed-width output uses String.format with Locale.ROOT.
 */
package com.valbelio.itvplayer.jodatime

import com.valbelio.itvplayer.core.domain.utils.time.TimeUtils
import org.joda.time.DateTime
import org.joda.time.DateTimeUtils
import org.joda.time.LocalDate
import org.joda.time.Period
import org.joda.time.PeriodType
import org.joda.time.Years
import org.joda.time.format.DateTimeFormat
import org.joda.time.format.ISODateTimeFormat
import org.joda.time.format.ISOPeriodFormat
import java.util.Locale
import java.util.concurrent.TimeUnit
import kotlin.math.ceil
import com.valbelio.itvplayer.core.domain.core.TimeProvider as CoreTimeProvider
import com.valbelio.itvplayer.core.domain.core.TimeUtilWrapper as CoreTimeUtilWrapper
import com.valbelio.itvplayer.domain.core.TimeProvider as DomainTimeProvider
import com.valbelio.itvplayer.utils.time.TimeUtils as LegacyTimeUtils

/**
 * The app's TimeUtils over joda-time. The clock is Joda's (DateTimeUtils.currentTimeMillis()),
 * local dates and fields use the default time zone and locale, and the UTC methods use UTC.
 */
class JodaTimeWrapper : TimeUtils, LegacyTimeUtils, CoreTimeProvider, CoreTimeUtilWrapper,
    DomainTimeProvider {

    /**
     * The single clock source: nowDateTime and every comparison read it, so fixing Joda's
     * current-millis clock moves all of them together.
     */
    override fun now(): Long = DateTimeUtils.currentTimeMillis()

    private fun nowDateTime() = DateTime(now())

    // Time left until [timestamp], counting a started unit as a whole one.
    private fun unitsUntil(timestamp: Long, unit: TimeUnit): Int =
        ceil((timestamp - now()).toDouble() / unit.toMillis(1)).toInt()

    /**
     * Truncates toward zero, so 1.9 days ahead gives 1 and 1.9 days ago gives -1.
     */
    override fun differenceInDays(timestamp: Long): Int =
        TimeUnit.MILLISECONDS.toDays(timestamp - now()).toInt()

    /**
     * Rounds up a started day, so 25 hours ahead gives 2, exactly 24 hours gives 1, and 12 hours
     * past gives ceil(-0.5), which is 0.
     */
    override fun inclusiveDifferenceInDays(timestamp: Long): Int = unitsUntil(timestamp, TimeUnit.DAYS)

    /**
     * For example, 90 minutes ahead gives 2.
     */
    override fun inclusiveDifferenceInHours(timestamp: Long): Int = unitsUntil(timestamp, TimeUnit.HOURS)

    // Minutes elapsed since [timestamp] (e.g. "5 mins ago", start-again expiry).
    override fun inclusiveDifferenceInMinutes(timestamp: Long): Int =
        TimeUnit.MILLISECONDS.toMinutes(now() - timestamp).toInt()

    /**
     * Positive when the second time is later, and partial hours are dropped, so 119 minutes gives
     * 1.
     */
    override fun hoursBetweenTwoDates(firstTimestamp: Long, secondTimestamp: Long): Int =
        TimeUnit.MILLISECONDS.toHours(secondTimestamp - firstTimestamp).toInt()

    /**
     * Tests now against the argument: true from the instant timeToCompare is reached.
     */
    override fun isSameOrAfter(timeToCompare: Long): Boolean = now() >= timeToCompare

    /**
     * The exact complement of isSameOrAfter for the same value.
     */
    override fun isBefore(timeToCompare: Long): Boolean = now() < timeToCompare

    /**
     * Ignores the clock and compares only the two given times, strictly.
     */
    override fun isAfter(currentTime: Long, timeToCompare: Long): Boolean = currentTime > timeToCompare

    /**
     * Gives the same answer as isBefore for the same timestamp.
     */
    override fun isInTheFuture(timestamp: Long): Boolean = timestamp > now()

    /**
     * Prints in the default time zone, with names in the device locale.
     */
    override fun format(timestamp: Long, pattern: String): String =
        DateTimeFormat.forPattern(pattern).withLocale(Locale.getDefault()).print(timestamp)

    /**
     * Same pattern, but the fields are taken in UTC; names still follow the default locale.
     */
    override fun formatToUtc(timestamp: Long, pattern: String): String =
        DateTimeFormat.forPattern(pattern).withLocale(Locale.getDefault()).withZoneUTC().print(timestamp)

    /**
     * ISO 8601 date-time without milliseconds, with the UTC offset printed as Z.
     */
    override fun formatToUtcWithZone(timestamp: Long): String =
        ISODateTimeFormat.dateTimeNoMillis().withZoneUTC().print(timestamp)

    // Player clock: "m:ss" under an hour, "h:mm:ss" from an hour up.
    override fun formatDuration(timestamp: Long): String {
        // Sub-second parts are dropped: 3,725,400 ms is 3725 s, which splits into 1 h, 2 min and 5
        // s, giving "1:02:05"; 65,000 ms gives "1:05".
        val totalSeconds = TimeUnit.MILLISECONDS.toSeconds(timestamp)
        val hours = totalSeconds / 3600
        val minutes = totalSeconds % 3600 / 60
        val seconds = totalSeconds % 60
        return if (hours > 0) String.format(Locale.ROOT, "%d:%02d:%02d", hours, minutes, seconds)
        else String.format(Locale.ROOT, "%d:%02d", minutes, seconds)
    }

    /**
     * Always three fields padded to at least two digits, so 3725 gives "01:02:05".
     */
    override fun formatClipDuration(seconds: Int): String =
        String.format(Locale.ROOT, "%02d:%02d:%02d", seconds / 3600, seconds % 3600 / 60, seconds % 60)

    /**
     * Milliseconds as an ISO 8601 duration: 3,725,400 gives "PT01H02M05.400S".
     */
    override fun encodeDuration(value: Long): String = String.format(
        Locale.ROOT, "PT%02dH%02dM%02d.%03dS",
        value / 3_600_000, value % 3_600_000 / 60_000, value % 60_000 / 1000, value % 1000
    )

    // "45m", "1h 30m" style; an exact hour drops the minutes, shouldUseMins gives total minutes.
    override fun formatDurationItvx(timestamp: Long, shouldUseMins: Boolean, withSpace: Boolean): String {
        // Seconds are dropped before the split: 5,400,000 ms is 90 min, giving "1h30m" (or "1h
        // 30m" with withSpace); 7,200,000 gives "2h" and 2,700,000 gives "45m".
        val totalMinutes = TimeUnit.MILLISECONDS.toMinutes(timestamp)
        val hours = totalMinutes / 60
        val minutes = totalMinutes % 60
        val separator = if (withSpace) " " else ""
        return when {
            // shouldUseMins overrides the hour split, so 90 minutes gives "90m".
            shouldUseMins || hours == 0L -> "${totalMinutes}m"
            minutes == 0L -> "${hours}h"
            else -> "${hours}h$separator${minutes}m"
        }
    }

    /**
     * The two-argument form never puts a space between hours and minutes.
     */
    override fun formatDurationItvx(timestamp: Long, shouldUseMins: Boolean): String =
        formatDurationItvx(timestamp, shouldUseMins, false)

    /**
     * Uses the core TimeUtils day pattern constant, in the default zone and locale.
     */
    override fun dayOfWeek(timestamp: Long): String = format(timestamp, TimeUtils.DAY_PATTERN)

    override fun monthName(timestamp: Long): String = format(timestamp, "MMMM")

    // Days, hours, minutes and seconds until [timestamp], all zero once it has passed.
    override fun getRemainingTimeToStart(timestamp: Long): List<Int> {
        // Negative gaps are clamped to zero. The dayTime type keeps days as the largest field, so
        // 93,784,000 ms left gives [1, 2, 3, 4].
        val period = Period(0L, maxOf(0L, timestamp - now()), PeriodType.dayTime())
        return listOf(period.days, period.hours, period.minutes, period.seconds)
    }

    override fun addMinutes(minutes: Int): Long = nowDateTime().plusMinutes(minutes).millis

    // Start of the hour [plusHours] from now.
    override fun wholeHour(plusHours: Int): Long =
        nowDateTime().plusHours(plusHours).hourOfDay().roundFloorCopy().millis

    /**
     * Read from the wall clock in the default time zone, not counted from UTC midnight.
     */
    override fun millisOfDay(): Int = nowDateTime().millisOfDay

    /**
     * These conversions truncate, so 1,999 ms gives 1 second.
     */
    override fun toSeconds(millis: Long): Long = TimeUnit.MILLISECONDS.toSeconds(millis)

    override fun getMillisFromSeconds(seconds: Long): Long = TimeUnit.SECONDS.toMillis(seconds)

    override fun toHours(millis: Long): Long = TimeUnit.MILLISECONDS.toHours(millis)

    override fun toMinutes(millis: Long): Long = TimeUnit.MILLISECONDS.toMinutes(millis)

    // The callers' strings are UTC (a literal 'Z'); a bad string throws IllegalArgumentException.
    override fun convert(dateTimeString: String?, pattern: String?): Long =
        DateTimeFormat.forPattern(requireNotNull(pattern)).withZoneUTC()
            .parseMillis(requireNotNull(dateTimeString))

    /**
     * The current hour, minute and second in the default time zone.
     */
    override fun hours(): Int = nowDateTime().hourOfDay

    override fun minutes(): Int = nowDateTime().minuteOfHour

    override fun seconds(): Int = nowDateTime().secondOfMinute

    /**
     * Compares the ISO week-based year and week number, so weeks run Monday to Sunday and a week
     * spanning a year end is not split.
     */
    override fun isInSameWeek(startMillis: Long, endMillis: Long): Boolean {
        val start = LocalDate(startMillis)
        val end = LocalDate(endMillis)
        return start.weekyear == end.weekyear && start.weekOfWeekyear == end.weekOfWeekyear
    }

    // A clock time such as "00:01:30" read as a duration from midnight UTC.
    override fun convertDurationToMillis(duration: String?, pattern: String?): Long = convert(duration, pattern)

    /**
     * Parses the string, then truncates the result to whole seconds.
     */
    override fun convertDurationToSeconds(duration: String, pattern: String): Long =
        toSeconds(convertDurationToMillis(duration, pattern))

    /**
     * The bound is inclusive, and a future timestamp gives a negative gap, so it counts as inside.
     */
    override fun inLastNDays(timestamp: Long, nDays: Int): Boolean =
        now() - timestamp <= TimeUnit.DAYS.toMillis(nDays.toLong())

    /**
     * Counts whole years between local dates, so the birthday itself reaches the next year.
     */
    private fun isOver(timestamp: Long, years: Int) =
        Years.yearsBetween(LocalDate(timestamp), LocalDate(now())).years >= years

    override fun isOver18(timestamp: Long): Boolean = isOver(timestamp, 18)

    override fun isOver16(timestamp: Long): Boolean = isOver(timestamp, 16)

    /**
     * The parser also accepts date-only strings; a string without an offset is read as UTC.
     */
    override fun convertIso8601(isoString: String): Long =
        ISODateTimeFormat.dateTimeParser().withZoneUTC().parseMillis(isoString)

    /**
     * toStandardDuration throws for years or months, which have no fixed length; "PT1H30M" gives
     * 5,400,000.
     */
    override fun convertDuration(isoString: String): Long =
        ISOPeriodFormat.standard().parsePeriod(isoString).toStandardDuration().millis

    override fun nowIso8601(): String = ISODateTimeFormat.dateTime().withZoneUTC().print(now())

    // Start of that day in the default time zone; [month] runs from 1 to 12.
    override fun convert(day: Int, month: Int, year: Int): Long =
        LocalDate(year, month, day).toDateTimeAtStartOfDay().millis

    /**
     * Fields in the default zone, so a time near UTC midnight can fall on a different day than its
     * UTC form.
     */
    override fun day(timestamp: Long): Int = DateTime(timestamp).dayOfMonth

    override fun month(timestamp: Long): Int = DateTime(timestamp).monthOfYear

    override fun year(timestamp: Long): Int = DateTime(timestamp).year

    /**
     * Compared as local dates, so the time of day does not matter.
     */
    override fun isToday(timestamp: Long): Boolean = LocalDate(timestamp) == LocalDate(now())

    override fun isTomorrow(timestamp: Long): Boolean = LocalDate(timestamp) == LocalDate(now()).plusDays(1)

    override fun isYesterday(timestamp: Long): Boolean = LocalDate(timestamp) == LocalDate(now()).minusDays(1)

    /**
     * Calendar arithmetic: a month back from the 31st clamps to the last day of a shorter month.
     */
    override fun subtractYears(years: Int): Long = nowDateTime().minusYears(years).millis

    override fun subtractMonths(months: Int): Long = nowDateTime().minusMonths(months).millis

    override fun subtractDays(days: Int): Long = nowDateTime().minusDays(days).millis

    override fun subtractHours(hours: Int): Long = nowDateTime().minusHours(hours).millis
}
