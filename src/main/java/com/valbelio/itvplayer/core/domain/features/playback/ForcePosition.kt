/*
 * Where playback must start: from the beginning, at a percentage, or at a millisecond time.
 */
package com.valbelio.itvplayer.core.domain.features.playback

sealed class ForcePosition {
    data object Restart : ForcePosition()
    data class ResumePercentage(val positionInPercentage: Float) : ForcePosition()
    data class ResumeTime(val positionInMs: Long) : ForcePosition()
}
