/*
 * Decides whether a live playback attempt may start and, if so, fetches its playlist player
 * request. Checks run first, and a failing check is returned as an error before any fetch is made.
 * The fetch outcome is then mapped to a success or a playlist error.
 */
package com.valbelio.itvplayer.core.domain.channels.playback

import com.valbelio.itvplayer.core.domain.channels.playback.checks.PlaybackCheckResult
import com.valbelio.itvplayer.core.domain.channels.playback.request.LivePlaylistPlayerRequestFetcher
import com.valbelio.itvplayer.core.domain.playback.error.PlaybackErrorLogger
import com.valbelio.itvplayer.core.domain.services.playlistservice.PlaylistServiceException
import javax.inject.Inject

internal class LivePlayAttemptManagerImpl @Inject constructor(
    private val playlistRequestFetcher: LivePlaylistPlayerRequestFetcher,
    private val checkManager: PlayAttemptCheckManager,
    private val errorLogger: PlaybackErrorLogger,
) : PlayAttemptManager {

    override suspend fun tryToPlay(playbackAttempt: PlaybackAttempt): PlaybackAttemptResult {
        val result = checkManager.check(playbackAttempt)
        if (result is PlaybackCheckResult.Error) {
            return PlaybackAttemptResult.Error(result.error)
        }
        // On failure, only a PlaylistServiceException carrying a playbackError is reported to the
        // logger, flagged as a start error. Any other exception still yields a PlaylistError, with
        // a null cause.
        return playlistRequestFetcher.getPlaylistPlayerRequest(playbackAttempt)
            .fold(
                onSuccess = PlaybackAttemptResult::Success,
                onFailure = {
                    val playlistError = it as? PlaylistServiceException
                    val playbackError = playlistError?.playbackError
                    playbackError?.let { error -> errorLogger.reportError(error = error, isStartError = true) }
                    PlaybackAttemptResult.Error(PlaybackAttemptError.PlaylistError(playlistError))
                }
            )
    }
}
