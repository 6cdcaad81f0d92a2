package com.valbelio.itvplayer.core.domain.channels.playback

/** Runs a playback attempt through its checks and, when they pass, fetches its player request. */
interface PlayAttemptManager {
    suspend fun tryToPlay(playbackAttempt: PlaybackAttempt): PlaybackAttemptResult
}
