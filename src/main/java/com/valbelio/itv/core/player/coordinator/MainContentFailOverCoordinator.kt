package com.valbelio.itv.core.player.coordinator

import androidx.media3.common.PlaybackException
import androidx.media3.exoplayer.ExoPlaybackException

import com.valbelio.itv.core.player.error.isBehindLiveWindowException
import com.valbelio.itvplayer.core.domain.features.player.PlaylistPlayerRequest

import javax.inject.Inject

/**
 * Process the errors that inform exoplayer and decide which action to take.
 * Basically, this type of coordinator keeps a track of the state of the player,
 * and as more errors come in it takes actions for fail over when possible.
 *
 * The errors can be a fatal error that should stop the playback or a recoverable error that can
 * fail over to a different location or content type.
 */
class MainContentFailOverCoordinator @Inject constructor() {

    // Index of the video locations to allow failing over to a different content type.
    var videoLocationIndex = 0

    // We can fail over to DAR only once.
    var isDarAvailable = true

    fun getErrorReason(
        playRequest: PlaylistPlayerRequest,
        error: PlaybackException
    ): ErrorReason {
        // Any error that is not an ExoPlaybackException has a null type and is fatal.
        val exoPlaybackType = (error as? ExoPlaybackException)?.type
        // Only source errors can fail over. Falling behind the live window is always fatal.
        if (error.isBehindLiveWindowException() || exoPlaybackType == null || exoPlaybackType != ExoPlaybackException.TYPE_SOURCE) {
            return ErrorReason.ERROR_FATAL
        }
        val videoLocations = playRequest.playlist.videoLocations
        // The DAR fail over leaves the index unchanged, so the same location is retried first. A
        // second source error there moves to the next location.
        if (videoLocations[videoLocationIndex].isDar && isDarAvailable) {
            isDarAvailable = false
            return ErrorReason.DAR_RECOVERABLE
        }
        // With three locations and no DAR, errors move the index to 1, then 2, and the third error
        // is fatal.
        if (videoLocationIndex < videoLocations.lastIndex) {
            videoLocationIndex += 1
            return ErrorReason.SOURCE_RECOVERABLE
        }
        return ErrorReason.ERROR_FATAL
    }

    /**
     * The state persists across calls, so it must be reset before each new play request.
     */
    fun reset() {
        videoLocationIndex = 0
        isDarAvailable = true
    }
}
