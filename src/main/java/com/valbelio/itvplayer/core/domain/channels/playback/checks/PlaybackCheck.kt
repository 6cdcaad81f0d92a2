package com.valbelio.itvplayer.core.domain.channels.playback.checks

import com.valbelio.itvplayer.core.domain.channels.playback.PlaybackAttempt

/** One rule a live playback attempt must pass before its playlist is requested. */
interface PlaybackCheck {
    suspend fun check(playbackAttempt: PlaybackAttempt): PlaybackCheckResult
}
