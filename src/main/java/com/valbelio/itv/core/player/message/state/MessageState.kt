package com.valbelio.itv.core.player.message.state

import com.valbelio.itvplayer.core.domain.playback.error.PlaybackError

/**
 * Sealed interface representing the possible types of message to display
 */
sealed interface MessageState {

    /**
     * Default state that there is no message to be shown
     */
    data object Empty : MessageState

    /**
     * Error states
     */
    sealed interface Error : MessageState {
        /**
         * Each error here carries no data, so matching is by type alone.
         */
        data object Generic : Error
        data object Network : Error
        data object Offline : Error
        data object BehindLiveWindow : Error
        data object BufferTimeout : Error
        data object AudioDescriptionToggle : Error
        data object MaximumTimeWatchingReached : Error

        data object CastWatchFromStartUnsupported : Error

        /**
         * MessageState.Error is the same Error type the unqualified entries use.
         */
        data object CastChannelUnsupported : MessageState.Error

        data object CastNewsUnsupported : MessageState.Error
    }

    /**
     * This sits outside Error, so a when over Error alone does not cover it.
     */
    data class CustomPlaybackError(val errorType: PlaybackError, val isPlaylistError: Boolean) :
        MessageState

    data class StreamExpiredPlaybackError(val isPlaylistError: Boolean) : MessageState

    /**
     * Sealed interface for failed checks
     */
    sealed interface CheckFailure : MessageState {
        data object MobileDataFailure : CheckFailure
        /**
         * Two failures are equal only when isHardVerification matches.
         */
        data class EmailVerificationFailure(val isHardVerification: Boolean) : CheckFailure
    }

    data object ConfirmExit : MessageState
}
