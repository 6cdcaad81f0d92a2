/*
 * Implements TimeFormat by handing date and duration formatting to TimeUtils and localised words
 * to ResourceProvider, then joining the pieces. Most date-time methods build a date part, often
 * through pastAwareDate, and then append time(), which passes TimeUtils output through tidyTime so
 * AM/PM markers become lowercase and whole hours lose their .00. The pastAware family checks
 * isToday before isYesterday, so a timestamp matching both gets the today label. The countdown and
 * relative-time methods pick plural resources from counts computed by TimeUtils.
 */
package com.valbelio.itvplayer.core.ui.time

import com.valbelio.itvplayer.core.domain.resources.ResourceProvider
import com.valbelio.itvplayer.core.domain.utils.time.TimeUtils
import com.valbelio.itvplayer.core.ui.R
import java.util.Locale

class TimeFormatImpl(override val timeUtils: TimeUtils, val resourceProvider: ResourceProvider) :
    TimeFormat {

    /**
     * Returns the today or yesterday string resource when it applies; otherwise it formats with
     * the given pattern, so the pattern only affects dates that are neither today nor yesterday.
     */
    fun pastAwareDate(timestamp: Long, pattern: String) = when {
        timeUtils.isToday(timestamp) -> resourceProvider.getString(R.string.date_today)
        timeUtils.isYesterday(timestamp) -> resourceProvider.getString(R.string.date_yesterday)
        else -> timeUtils.format(timestamp, pattern)
    }

    /**
     * The count is passed both as the plural quantity and as the format argument, so a count of 3
     * selects the plural form and also fills it with 3.
     */
    override fun daysRemaining(days: Int) =
        resourceProvider.getQuantityString(R.plurals.remaining_days, days, days)

    override fun formatDuration(timestamp: Long) = timeUtils.formatDuration(timestamp)

    override fun formatDurationItvx(timestamp: Long, shouldUseMins: Boolean) =
        timeUtils.formatDurationItvx(timestamp, shouldUseMins)

    override fun formatAvailableUntilItvx(timestamp: Long) =
        resourceProvider.getString(R.string.available_until, timeUtils.format(timestamp, "d MMM"))

    /**
     * Only today's timestamps get a label: 0 to 59 minutes reads as minutes ago, and 60 to 149
     * reads as whole hours via integer division (90 gives 1, 149 gives 2). Negative counts, 150 or
     * more, or any other day give null.
     */
    override fun formatPastAwareShortTime(timestamp: Long): String? {
        if (timeUtils.isToday(timestamp)) {
            val minutes = timeUtils.inclusiveDifferenceInMinutes(timestamp)
            return when (minutes) {
                in 0..59 ->
                    resourceProvider.getQuantityString(R.plurals.time_mins_ago, minutes, minutes)
                in 60..149 ->
                    resourceProvider.getQuantityString(
                        R.plurals.time_hours_ago,
                        minutes / 60,
                        minutes / 60
                    )
                else -> null
            }
        }
        return null
    }

    override fun fullDateTime(timestamp: Long) =
        "${timeUtils.format(timestamp, "EEEE d MMMM ")}${time(timestamp)}"

    override fun fullDateTimeShortMonth(timestamp: Long) =
        "${timeUtils.format(timestamp, "EEEE d MMM ")}${time(timestamp)}"


    override fun getRemainingTimeToStart(timestamp: Long): List<Pair<String, String>> {
        // Indices 0 to 3 are read as days, hours, minutes and seconds, so the returned array needs
        // at least four entries that convert with toInt.
        val timeLeftArray = timeUtils.getRemainingTimeToStart(timestamp)
        val days = timeLeftArray[0].toInt()
        val hours = timeLeftArray[1].toInt()
        val mins = timeLeftArray[2].toInt()
        val secs = timeLeftArray[3].toInt()

        // Plural strings behave like the if/else below, if there's zero we set to singular
        val daysString = if(days == 0) resourceProvider.getQuantityString(R.plurals.countdown_days, 1) else resourceProvider.getQuantityString(R.plurals.countdown_days, days)
        val hoursString = if(hours == 0) resourceProvider.getQuantityString(R.plurals.countdown_hours, 1) else resourceProvider.getQuantityString(R.plurals.countdown_hours, hours)
        val minsString = if(mins == 0) resourceProvider.getQuantityString(R.plurals.countdown_mins, 1) else resourceProvider.getQuantityString(R.plurals.countdown_mins, mins)
        val secsString = if(secs == 0) resourceProvider.getQuantityString(R.plurals.countdown_secs, 1) else resourceProvider.getQuantityString(R.plurals.countdown_secs, secs)

        // Each pair holds a unit label first and its numeric text second, always in the order
        // days, hours, minutes, seconds.
        return listOf(
            daysString to days.toString(),
            hoursString to hours.toString(),
            minsString to mins.toString(),
            secsString to secs.toString())
    }


    override fun hoursRemaining(hours: Int) =
        resourceProvider.getQuantityString(R.plurals.remaining_hours, hours, hours)

    override fun pastAwareDayAndMonth(timestamp: Long) = pastAwareDate(timestamp, "d MMMM")

    override fun pastAwareDayAndMonthShort(timestamp: Long) = pastAwareDate(timestamp, "d MMM")

    override fun pastAwareDayMonthAndTime(timestamp: Long) =
        "${pastAwareDayAndMonth(timestamp)} ${time(timestamp)}"

    override fun pastAwareFullDate(timestamp: Long) = pastAwareDate(timestamp, "EEEE d MMMM")

    override fun pastAwareFullDateShortMonth(timestamp: Long) = pastAwareDate(timestamp, "EEEE d MMM")

    override fun pastAwareFullDateTime(timestamp: Long) =
        "${pastAwareFullDate(timestamp)} ${time(timestamp)}"

    override fun pastAwareFullDateTimeShortMonth(timestamp: Long, includeTimeForPastAware: Boolean): String {
        val dateString = pastAwareFullDateShortMonth(timestamp)
        // The time is dropped only when the date became a today or yesterday label and the caller
        // passed false; all other dates always keep it.
        val isTodayOrYesterday = timeUtils.isToday(timestamp) or timeUtils.isYesterday(timestamp)
        return if (isTodayOrYesterday && !includeTimeForPastAware) {
            dateString
        } else {
            "$dateString ${time(timestamp)}"
        }
    }

    override fun pastAwareShortDate(timestamp: Long) = pastAwareDate(timestamp, "EEE d MMM")

    override fun pastAwareShortDateTime(timestamp: Long) =
        "${pastAwareShortDate(timestamp)} ${time(timestamp)}"

    override fun pastAwareWeekDayMonthAndTime(timestamp: Long) =
        when {
            timeUtils.isToday(timestamp) -> resourceProvider.getString(R.string.date_today)
            timeUtils.isYesterday(timestamp) -> resourceProvider.getString(R.string.date_yesterday)
            else -> {
                val day = timeUtils.day(timestamp)
                // Days 11 to 13 take th regardless of their last digit; otherwise the last digit
                // decides, so 22 gives 22nd and 12 gives 12th.
                val suffix = when {
                    day in 11..13 -> "th"
                    else -> when (day % 10) {
                        1 -> "st"
                        2 -> "nd"
                        3 -> "rd"
                        else -> "th"
                    }
                }
                val dayOfWeek = timeUtils.dayOfWeek(timestamp)
                val monthName = timeUtils.monthName(timestamp)
                "$dayOfWeek $day$suffix $monthName"
            }
        }.let { "$it ${time(timestamp)}".uppercase(Locale.ROOT) }

    override fun shortDateTime(timestamp: Long) = tidyTime(timeUtils.format(timestamp, "EEE d MMM h.mma"))

    override fun startAndEndTime(start: Long, end: Long, pattern: String, delimiter: String) =
        "${time(start, pattern)}$delimiter${time(end, pattern)}"

    override fun time(timestamp: Long, pattern: String) =
        tidyTime(timeUtils.format(timestamp, pattern))

    override fun weekDayAndTime(timestamp: Long) =
        tidyTime(timeUtils.format(timestamp, "EEE h.mma"))

    companion object {
        // Lowercases both the AM/PM and a.m./p.m. forms and strips .00, so 7.00PM becomes 7pm
        // while 7.30PM becomes 7.30pm.
        private fun tidyTime(time: String) =
            time
                .replace("AM", "am")
                .replace("PM", "pm")
                .replace("a.m.", "am")
                .replace("p.m.", "pm")
                .replace(".00", "")
    }
}
