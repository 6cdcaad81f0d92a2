package com.valbelio.itvplayer.features.playback

import com.valbelio.itvplayer.entities.crossresume.PlayerResumeOrRestart
import com.valbelio.itvplayer.entities.crossresume.ResumeContentInfo
import com.valbelio.itvplayer.entities.crossresume.ResumeSource

/**
 * Maps the resume/restart decision of the [ResumeContentInfo] to the [ResumeSource] of the request.
 */
private fun ResumeContentInfo.resumeType(): ResumeSource =
    when (willResume) {
        // Only RESUME keeps the content's own source; any value other than RESUME or RESTART maps
        // to NONE.
        PlayerResumeOrRestart.RESUME -> resumeSource
        PlayerResumeOrRestart.RESTART -> ResumeSource.RESTART
        else -> ResumeSource.NONE
    }

/**
 * Position to start from: the last played position if known, otherwise the watched percentage of [duration].
 */
private fun ResumeContentInfo.startPositionInMs(duration: Long): Long =
    if (willResume != PlayerResumeOrRestart.RESTART) {
        // A position of zero or less counts as unknown, so percentageWatched is multiplied by the
        // duration as is; 0.5 with 60000 ms gives 30000.
        if (lastPlayedPosition > 0) lastPlayedPosition
        else (percentageWatched * duration).toLong()
    } else {
        // Tell player to restart from the beginning
        0L
    }
