package com.valbelio.itvplayer.core.domain.core

import com.valbelio.itvplayer.core.domain.utils.time.TimeUtils
import javax.inject.Inject

/**
 * Milliseconds from now to the start of the next clock minute, e.g. 20,000 at 12:00:40.000; a full
 * minute exactly on the minute.
 */
class TimeUntilNextMinuteUseCase @Inject constructor(
    private val timeUtils: TimeUtils,
) {
    operator fun invoke(): Long = MINUTE_MILLIS - timeUtils.now() % MINUTE_MILLIS

    private companion object {
        const val MINUTE_MILLIS = 60_000L
    }
}
