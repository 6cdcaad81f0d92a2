/*
 * Derives playback timings: default end credits spanning the final seconds of content, and
 * milliseconds parsed from colon-separated timecodes.
 */
package com.valbelio.itvplayer.services.playlistservice

import com.valbelio.itvplayer.entities.content.EndCredits

import java.util.concurrent.TimeUnit

/**
 * Example: a duration of 60000 gives credits from 55000 to 60000 ms. Durations under 5000 give a
 * negative start.
 */
fun extractEndCreditsFromContentDuration(contentDuration: Long): EndCredits =
        EndCredits(startTimeMs = contentDuration - TimeUnit.SECONDS.toMillis(DEFAULT_END_CREDITS_START_OFFSET),
                endTimeMs = contentDuration,
                skippable = true)

const val DEFAULT_END_CREDITS_START_OFFSET = 5L

/**
 * Parses an "hours:minutes:seconds:milliseconds" timecode; returns 0 for any other format.
 */
fun extractTimecodeInMs(numberString: String): Long {
    val parts = numberString.split(":")
    return if (parts.size == 4) {
        // Example: "01:02:03:004" gives 3600000 + 120000 + 3000 + 4 = 3723004. Non-numeric parts
        // throw NumberFormatException.
        TimeUnit.HOURS.toMillis(parts[0].toLong()) +
                TimeUnit.MINUTES.toMillis(parts[1].toLong()) +
                TimeUnit.SECONDS.toMillis(parts[2].toLong()) +
                parts[3].toLong()
    } else {
        0
    }
}
