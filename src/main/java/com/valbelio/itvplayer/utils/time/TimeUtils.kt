/*
 * Declares the time and date helpers the app codes against: reading the current instant,
 * converting between day, month and year fields, ISO 8601 strings, durations and Long timestamps,
 * shifting times by minutes, hours or days, formatting with patterns, and comparing or
 * age-checking timestamps.
 */
package com.valbelio.itvplayer.utils.time

interface TimeUtils {

    companion object {
        /**
         * Pattern with a literal T between date and time and whole seconds only, so it has no
         * fraction and no zone suffix.
         */
        const val UTC_DATE_TIME_PATTERN = "yyyy-MM-dd'T'HH:mm:ss"
    }

    fun isToday(timestamp: Long): Boolean
    fun isYesterday(timestamp: Long): Boolean
    fun inclusiveDifferenceInHours(timestamp: Long): Int
    fun inclusiveDifferenceInDays(timestamp: Long): Int
    fun now(): Long
    fun convert(day: Int, month: Int, year: Int): Long
    fun convertDuration(isoString: String): Long
    fun day(timestamp: Long): Int
    fun month(timestamp: Long): Int
    fun year(timestamp: Long): Int
    fun nowIso8601(): String
    fun convertIso8601(isoString: String): Long
    fun addMinutes(minutes: Int): Long
    fun subtractHours(hours: Int): Long
    fun subtractDays(days: Int): Long
    fun toSeconds(millis: Long): Long
    fun toMinutes(millis: Long): Long
    fun toHours(millis: Long): Long
    fun getMillisFromSeconds(seconds: Long): Long
    fun formatDurationItvx(timestamp: Long, shouldUseMins: Boolean): String
    fun formatDuration(timestamp: Long): String
    fun format(timestamp: Long, pattern: String): String
    fun formatToUtc(timestamp: Long, pattern: String): String
    fun wholeHour(plusHours: Int): Long
    fun encodeDuration(value: Long): String
    /**
     * Both arguments here are nullable, while convertDurationToSeconds requires non-null ones.
     */
    fun convertDurationToMillis(duration: String?, pattern: String?): Long
    fun convertDurationToSeconds(duration: String, pattern: String): Long
    fun isBefore(timeToCompare: Long): Boolean
    /**
     * Unlike isBefore and isSameOrAfter, this takes both times explicitly.
     */
    fun isAfter(currentTime: Long, timeToCompare: Long): Boolean
    fun isSameOrAfter(timeToCompare: Long): Boolean
    fun seconds(): Int
    fun minutes(): Int
    fun hours(): Int
    fun millisOfDay(): Int
    fun isOver18(timestamp: Long): Boolean
    fun isOver16(timestamp: Long): Boolean
}
