/*
 * Holds a progress value together with the minutes left.
 */
package com.valbelio.itvplayer.core.domain.channels

data class ProgressAndTimeRemaining(
    val progress: Float,
    val minutesLeft: Int
)
