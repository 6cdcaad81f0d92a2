package com.valbelio.itvplayer.ui.common.playback.error

/**
 * Shows why a playback attempt's playlist could not be fetched.
 */
interface PlaybackAttemptErrorPresenter {
    fun onPlaylistServiceError(throwable: Throwable)
}
