package com.valbelio.itvplayer.entities.crossresume

import java.io.Serializable

/**
 * Resume information for a piece of content: where playback was left, how much was watched
 * and whether playback should resume or restart.
 */
data class ResumeContentInfo(
    val resumeSource: ResumeSource = ResumeSource.NONE,
    val productionId: String = "",
    val lastPlayedPosition: Long = 0L,
    val lastWatchedTimestamp: Long = 0L,
    val percentageWatched: Float = 0.0f,
    var watchedStatusOfContentBreaks: List<Boolean> = emptyList(),
    var willResume: PlayerResumeOrRestart = PlayerResumeOrRestart.RESTART,
    var resumeNetworkError: ResumeNetworkError? = null
) : Serializable
