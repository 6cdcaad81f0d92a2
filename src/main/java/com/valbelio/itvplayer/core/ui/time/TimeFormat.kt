/*
 * Declares the contract for turning Long timestamps into display strings for durations,
 * availability, countdowns, start and end times and dates, where the pastAware variants replace a
 * recent date with a today or yesterday label in TimeFormatImpl.
 */
package com.valbelio.itvplayer.core.ui.time

import com.valbelio.itvplayer.core.domain.utils.time.TimeUtils

interface TimeFormat {
    val timeUtils: TimeUtils
    fun formatDuration(timestamp: Long): String
    fun formatDurationItvx(timestamp: Long, shouldUseMins: Boolean = false): String
    /**
     * The last day a title can be watched, e.g. "Available until 31 Dec".
     */
    fun formatAvailableUntilItvx(timestamp: Long): String
    /**
     * Nullable: TimeFormatImpl returns null unless the timestamp is today and falls within the
     * range it renders as minutes or hours ago.
     */
    fun formatPastAwareShortTime(timestamp: Long): String?
    fun daysRemaining(days: Int): String
    fun hoursRemaining(hours: Int): String
    fun pastAwareDayAndMonth(timestamp: Long): String
    fun pastAwareDayAndMonthShort(timestamp: Long): String
    fun pastAwareDayMonthAndTime(timestamp: Long): String
    fun pastAwareFullDate(timestamp: Long): String
    fun pastAwareFullDateShortMonth(timestamp: Long): String
    fun pastAwareFullDateTime(timestamp: Long): String
    /**
     * With the default true, the time is appended even when the date part became a today or
     * yesterday label.
     */
    fun pastAwareFullDateTimeShortMonth(timestamp: Long, includeTimeForPastAware: Boolean = true): String
    fun pastAwareShortDate(timestamp: Long): String
    fun pastAwareShortDateTime(timestamp: Long): String
    fun pastAwareWeekDayMonthAndTime(timestamp: Long): String
    fun shortDateTime(timestamp: Long): String
    fun startAndEndTime(start: Long, end: Long, pattern: String = "h.mma", delimiter: String = " - "): String
    fun time(timestamp: Long, pattern: String = "h.mma"): String
    fun weekDayAndTime(timestamp: Long): String
    fun fullDateTime(timestamp: Long): String
    fun fullDateTimeShortMonth(timestamp: Long): String
    fun getRemainingTimeToStart(timestamp: Long): List<Pair<String, String>>
}
