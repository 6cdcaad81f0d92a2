package com.valbelio.itvplayer.core.domain.services.playlistservice

import com.valbelio.itvplayer.core.model.content.EndCredits
import java.util.concurrent.TimeUnit

/**
 * End credits over the last [DEFAULT_END_CREDITS_START_OFFSET] seconds of the content, skippable.
 */
fun extractEndCreditsFromContentDuration(contentDuration: Long): EndCredits =
    EndCredits(
        startTimeMs = contentDuration - TimeUnit.SECONDS.toMillis(DEFAULT_END_CREDITS_START_OFFSET),
        endTimeMs = contentDuration,
        skippable = true,
    )

const val DEFAULT_END_CREDITS_START_OFFSET = 5L

/** This "hours:minutes:seconds:milliseconds" timecode in milliseconds, read as the older playlist service reads it. */
fun String.extractTimecodeInMs(): Long = com.valbelio.itvplayer.services.playlistservice.extractTimecodeInMs(this)
