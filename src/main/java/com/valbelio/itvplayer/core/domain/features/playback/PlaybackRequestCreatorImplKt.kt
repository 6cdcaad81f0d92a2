package com.valbelio.itvplayer.core.domain.features.playback

import com.valbelio.itvplayer.core.model.crossresume.PlayerResumeOrRestart
import com.valbelio.itvplayer.core.model.crossresume.ResumeContentInfo
import com.valbelio.itvplayer.core.model.crossresume.ResumeSource

/**
 * The resume source to report: the stored source when resuming, RESTART when restarting, NONE otherwise.
 */
internal fun ResumeContentInfo.resumeType(): ResumeSource = when (willResume) {
    PlayerResumeOrRestart.RESUME -> resumeSource
    PlayerResumeOrRestart.RESTART -> ResumeSource.RESTART
    else -> ResumeSource.NONE
}

/**
 * Start position: 0 on restart, else the last played position if known, else the watched share of [durationMs].
 */
internal fun ResumeContentInfo.startPositionInMs(durationMs: Long): Long {
    // Restart takes priority over any stored position.
    if (willResume == PlayerResumeOrRestart.RESTART) {
        return 0L
    }
    // A zero position counts as unknown and falls through.
    if (lastPlayedPosition > 0L) {
        return lastPlayedPosition
    }
    // A 0.25 share of 3600000 ms gives 900000 ms; toLong truncates any fraction.
    return (percentageWatched * durationMs).toLong()
}
