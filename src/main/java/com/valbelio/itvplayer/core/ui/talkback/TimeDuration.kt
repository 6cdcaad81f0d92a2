package com.valbelio.itvplayer.core.ui.talkback

/**
 * Holds a duration split into separate hours, minutes and seconds.
 */
data class TimeDuration(
    val hours: Int,
    val minutes: Int,
    val seconds: Int,
)

/** Splits a time in milliseconds into whole hours, minutes and seconds (a part second is dropped). */
fun getTimeDuration(timeMs: Long): TimeDuration {
    val totalSeconds = timeMs.coerceAtLeast(0L) / 1000L
    return TimeDuration(
        hours = (totalSeconds / 3600L).toInt(),
        minutes = (totalSeconds % 3600L / 60L).toInt(),
        seconds = (totalSeconds % 60L).toInt(),
    )
}

// Its getter would take getTimeDuration's JVM name.
val Long.timeDuration: TimeDuration
    @JvmName("timeDurationOf")
    get() = getTimeDuration(this)
