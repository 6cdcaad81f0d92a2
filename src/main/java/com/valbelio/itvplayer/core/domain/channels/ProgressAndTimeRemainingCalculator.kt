package com.valbelio.itvplayer.core.domain.channels

import javax.inject.Inject

/**
 * How far a slot running from [startTime] to [endTime] has played at [currentTime] (0 to 1) and
 * how many whole minutes, rounded up, are left of it (never below 0). All times in milliseconds.
 */
class ProgressAndTimeRemainingCalculator @Inject constructor() {

    operator fun invoke(startTime: Long, endTime: Long, currentTime: Long): ProgressAndTimeRemaining {
        val duration = endTime - startTime
        val progress = if (duration > 0) {
            ((currentTime - startTime).toFloat() / duration).coerceIn(0f, 1f)
        } else {
            0f
        }
        val millisLeft = (endTime - currentTime).coerceAtLeast(0L)
        val minutesLeft = ((millisLeft + MILLIS_PER_MINUTE - 1) / MILLIS_PER_MINUTE).toInt()
        return ProgressAndTimeRemaining(progress = progress, minutesLeft = minutesLeft)
    }

    private companion object {
        const val MILLIS_PER_MINUTE = 60_000L
    }
}
