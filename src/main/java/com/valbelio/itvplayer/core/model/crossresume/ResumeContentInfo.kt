/*
 * Bundles one production's resume position, watch time, percentage and source with the
 * resume-or-restart decision, which stays mutable along with any network error.
 */
package com.valbelio.itvplayer.core.model.crossresume

import java.io.Serializable

data class ResumeContentInfo(
    val resumeSource: ResumeSource = ResumeSource.NONE,
    val productionId: String = "",
    val lastPlayedPosition: Long = 0,
    val lastWatchedTimestamp: Long = 0,
    val percentageWatched: Float = 0f,
    var willResume: PlayerResumeOrRestart = PlayerResumeOrRestart.NONE,
    var resumeNetworkError: ResumeNetworkError? = null
) : Serializable
