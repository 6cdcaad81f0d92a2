package com.valbelio.itvplayer.core.ui.talkback

/**
 * Holds a duration split into separate hours, minutes and seconds.
 */
data class TimeDuration(
    val hours: Int,
    val minutes: Int,
    val seconds: Int,
)
