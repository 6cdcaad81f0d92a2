/*
 * Outcome of a playback attempt: a player request that starts playback, or the error that blocked
 * it.
 */
package com.valbelio.itvplayer.core.domain.channels.playback

import com.valbelio.itvplayer.core.domain.features.player.PlaylistPlayerRequest

sealed interface PlaybackAttemptResult {
    data class Success(val playlistPlayerRequest: PlaylistPlayerRequest) : PlaybackAttemptResult

    data class Error(val reason: PlaybackAttemptError) : PlaybackAttemptResult
}
