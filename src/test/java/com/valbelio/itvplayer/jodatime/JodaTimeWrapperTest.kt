/*
 * Checks the JodaTimeWrapper's date, duration and formatting calls against one fixed instant, half
 * past midnight in London, which is still the previous day in UTC. setUp fixes the clock, the
 * default zone and the locale before each test, and tearDown restores them, since all three are
 * process-wide defaults.
 */
package com.valbelio.itvplayer.jodatime

import org.joda.time.DateTimeUtils
import org.joda.time.DateTimeZone
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import java.util.Locale

class JodaTimeWrapperTest {

    private val timeUtils = JodaTimeWrapper()
    /**
     * Read when the instance is built, before setUp changes them, so tearDown can put them back.
     */
    private val savedZone = DateTimeZone.getDefault()
    private val savedLocale = Locale.getDefault()

    // 2026-06-15 00:30 in London (BST), still the 14th in UTC.
    private val now = 1_781_479_800_000L
    private val hour = 3_600_000L

    @Before
    fun setUp() {
        DateTimeZone.setDefault(DateTimeZone.forID("Europe/London"))
        Locale.setDefault(Locale.UK)
        // Every "now" read from Joda's clock is this instant until tearDown releases it.
        DateTimeUtils.setCurrentMillisFixed(now)
    }

    @After
    fun tearDown() {
        DateTimeUtils.setCurrentMillisSystem()
        DateTimeZone.setDefault(savedZone)
        Locale.setDefault(savedLocale)
    }

    @Test
    fun `today, yesterday and tomorrow follow local midnight, not UTC`() {
        assertEquals("2026-06-14T23:30:00Z", timeUtils.formatToUtcWithZone(now))
        // now minus 30 minutes is exactly 00:00 local on the 15th, the first instant of today. One
        // millisecond earlier falls on the 14th, and now plus 23h30 is 00:00 on the 16th.
        assertTrue(timeUtils.isToday(now - 30 * 60_000L))
        assertTrue(timeUtils.isYesterday(now - 30 * 60_000L - 1))
        assertFalse(timeUtils.isToday(now - 30 * 60_000L - 1))
        assertTrue(timeUtils.isTomorrow(now + 23 * hour + 30 * 60_000L))
        // day() reads the local date, 15, although UTC gives 14.
        assertEquals(15, timeUtils.day(now))
    }

    @Test
    fun `local formatting and UTC formatting and parsing`() {
        assertEquals("00:30", timeUtils.format(now, "HH:mm"))
        assertEquals("Monday 15 June", timeUtils.format(now, "EEEE d MMMM"))
        assertEquals("2026-06-14T23:30:00", timeUtils.formatToUtc(now))
        assertEquals(now, timeUtils.convertIso8601("2026-06-15T00:30:00+01:00"))
        assertEquals(now, timeUtils.convert("2026-06-14T23:30:00Z", "yyyy-MM-dd'T'HH:mm:ss'Z'"))
        val birthday = timeUtils.convert(15, 6, 2008)
        assertEquals(listOf(15, 6, 2008), listOf(timeUtils.day(birthday), timeUtils.month(birthday), timeUtils.year(birthday)))
        // Born 15 June 2008, the user turns 18 exactly on the fixed day; a birthday one day later
        // is not yet 18.
        assertTrue(timeUtils.isOver18(birthday))
        assertFalse(timeUtils.isOver18(timeUtils.convert(16, 6, 2008)))
    }

    @Test
    fun `remaining time counts a started unit, elapsed minutes round down`() {
        // A started day counts whole: 23 hours ahead gives 1 and 25 hours gives 2. Likewise 2
        // hours and 1 ms ahead gives 3 hours.
        assertEquals(1, timeUtils.inclusiveDifferenceInDays(now + 23 * hour))
        assertEquals(2, timeUtils.inclusiveDifferenceInDays(now + 25 * hour))
        assertEquals(3, timeUtils.inclusiveDifferenceInHours(now + 2 * hour + 1))
        // For a past instant, elapsed minutes round down: 3 hours less 1 ms is 179, and exactly 3
        // hours is 180.
        assertEquals(179, timeUtils.inclusiveDifferenceInMinutes(now - 3 * hour + 1))
        assertEquals(180, timeUtils.inclusiveDifferenceInMinutes(now - 3 * hour))
        // 26h 3m 4s ahead splits into 1 day, 2 hours, 3 minutes and 4 seconds; a start already
        // past gives all zeros.
        assertEquals(listOf(1, 2, 3, 4), timeUtils.getRemainingTimeToStart(now + 26 * hour + 3 * 60_000L + 4_000L))
        assertEquals(listOf(0, 0, 0, 0), timeUtils.getRemainingTimeToStart(now - 1))
        // The 00:30 clock is cut to 00:00 and moved on 2 hours, giving 02:00 local.
        assertEquals(now + 2 * hour - 30 * 60_000L, timeUtils.wholeHour(2))
        // isAfter(a, b): a past b, as the expiry and date-of-birth checks read it
        assertTrue(timeUtils.isAfter(now, now - 1))
        assertFalse(timeUtils.isAfter(now - 1, now))
    }

    @Test
    fun `durations are parsed, encoded and shown`() {
        val duration = 3_723_456L
        // 3,723,456 ms is 1 h 2 m 3.456 s. Encoding zero-pads hours and minutes, and parsing
        // accepts them unpadded.
        assertEquals("PT01H02M03.456S", timeUtils.encodeDuration(duration))
        assertEquals(duration, timeUtils.convertDuration("PT1H2M3.456S"))
        assertEquals(duration, timeUtils.convertDurationToMillis("01:02:03.456", "HH:mm:ss.SSS"))
        assertEquals("1:02:03", timeUtils.formatDuration(duration))
        // Hours are left out when zero, so 123 s reads "2:03".
        assertEquals("2:03", timeUtils.formatDuration(123_000L))
        assertEquals("1h 2m", timeUtils.formatDurationItvx(duration, false, true))
        // With the first flag true, the whole length shows in minutes, 62; a whole hour shows as
        // "1h" with no minutes part.
        assertEquals("62m", timeUtils.formatDurationItvx(duration, true))
        assertEquals("1h", timeUtils.formatDurationItvx(hour, false))
    }
}
