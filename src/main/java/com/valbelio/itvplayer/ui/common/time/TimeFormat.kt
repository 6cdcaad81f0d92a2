/*
 * Declares the text formatters the UI uses for clock times, dates, relative days, days-left counts
 * and durations. Each method takes a timestamp or a count and returns display text, and the
 * implementation chooses the wording and patterns.
 */
package com.valbelio.itvplayer.ui.common.time

interface TimeFormat {
    fun time(timestamp: Long): String
    fun startAndEndTime(start: Long, end: Long): String
    fun shortDateTime(timestamp: Long): String
    fun fullDateTime(timestamp: Long): String
    fun fullDateTimeShortMonth(timestamp: Long): String
    fun pastAwareShortDate(timestamp: Long): String
    fun pastAwareFullDate(timestamp: Long): String
    fun pastAwareFullDateShortMonth(timestamp: Long): String
    fun pastAwareShortDateTime(timestamp: Long): String
    fun pastAwareFullDateTime(timestamp: Long): String
    fun pastAwareFullDateTimeShortMonth(timestamp: Long): String
    fun pastAwareDayAndMonth(timestamp: Long): String
    fun weekDayAndTime(timestamp: Long): String
    fun daysRemaining(days: Int): String
    fun formatDuration(timestamp: Long): String
}
