/*
 * Turns timestamps into display strings by passing pattern strings to TimeUtils and tidying what
 * comes back. Clock times go through formatTime, and the combined date-time methods reuse time()
 * for their time part. The past-aware methods share formatPastAware, which puts a fixed word in
 * place of the date when the timestamp falls today or yesterday.
 */
package com.valbelio.itvplayer.ui.common.time

import com.valbelio.itvplayer.utils.time.TimeUtils

class TimeFormatImpl(private val timeUtils: TimeUtils) : TimeFormat {

    private val TODAY = "Today"
    private val YESTERDAY = "Yesterday"

    override fun time(timestamp: Long) = formatTime(timeUtils.format(timestamp, "h.mma"))

    /**
     * Traced: "9.00PM" becomes "9pm" and "9.30AM" becomes "9.30am". Every ".00" in the string is
     * removed, not only the one after the hour.
     */
    private fun formatTime(time: String): String =
            time.replace("AM", "am")
                    .replace("PM", "pm")
                    .replace(".00", "")

    override fun startAndEndTime(start: Long, end: Long): String {
        return time(start) + " - " + time(end)
    }

    override fun shortDateTime(timestamp: Long) =
            formatTime(timeUtils.format(timestamp, "EEE d MMM h.mma"))

    /**
     * Only the time part goes through formatTime, so the date text keeps the case the pattern
     * gives it, and the trailing space in the pattern separates the date from the time.
     */
    override fun fullDateTime(timestamp: Long) =
            timeUtils.format(timestamp, "EEEE d MMMM ") + time(timestamp)

    override fun fullDateTimeShortMonth(timestamp: Long) =
            timeUtils.format(timestamp, "EEEE d MMM ") + time(timestamp)

    /**
     * Today is checked before yesterday, and the pattern is used only when neither matches.
     */
    private fun formatPastAware(timestamp: Long, pattern: String): String {
        return when {
            timeUtils.isToday(timestamp) -> TODAY
            timeUtils.isYesterday(timestamp) -> YESTERDAY
            else -> timeUtils.format(timestamp, pattern)
        }
    }

    override fun pastAwareShortDate(timestamp: Long) = formatPastAware(timestamp, "EEE d MMM")
    override fun pastAwareFullDate(timestamp: Long) = formatPastAware(timestamp, "EEEE d MMMM")
    override fun pastAwareFullDateShortMonth(timestamp: Long) = formatPastAware(timestamp, "EEEE d MMM")

    override fun pastAwareShortDateTime(timestamp: Long) =
            "${pastAwareShortDate(timestamp)} ${time(timestamp)}"

    override fun pastAwareFullDateTime(timestamp: Long) =
            "${pastAwareFullDate(timestamp)} ${time(timestamp)}"

    override fun pastAwareFullDateTimeShortMonth(timestamp: Long) =
            "${pastAwareFullDateShortMonth(timestamp)} ${time(timestamp)}"

    override fun pastAwareDayAndMonth(timestamp: Long) = formatPastAware(timestamp, "d MMMM")

    override fun weekDayAndTime(timestamp: Long) =
            formatTime(timeUtils.format(timestamp, "EEE h.mma"))

    /**
     * Only exactly 1 gets the singular, so 0 gives "0 days left" and a negative count is shown as
     * it is.
     */
    override fun daysRemaining(days: Int): String {
        return if (days == 1) "1 day left" else "$days days left"
    }

    override fun formatDuration(timestamp: Long): String {
        return timeUtils.formatDuration(timestamp)
    }
}
