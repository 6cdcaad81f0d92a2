/*
 * Maps live player events to the message shown over the player. Check confirmations,
 * cancellations, dismissals and retries clear it, failures and unsupported cast attempts select a
 * specific error, and any other event keeps the current message. Forbidden player errors and
 * playlist check errors both go through mapPlaybackError and differ only in the playlistError flag
 * passed along.
 */
package com.valbelio.itvplayer.feature.live.state.reducer

import com.valbelio.itv.core.player.message.state.MessageState
import com.valbelio.itvplayer.common.state.StateReducer
import com.valbelio.itvplayer.core.domain.playback.error.PlaybackError
import com.valbelio.itvplayer.core.domain.playback.error.PlayerError
import com.valbelio.itvplayer.feature.live.player.LivePlayerEvent
import com.valbelio.itvplayer.feature.live.state.LivePlayerState
import javax.inject.Inject

class LiveMessageStateReducer @Inject constructor() :
    StateReducer<LivePlayerState, LivePlayerEvent, MessageState> {

    override fun invoke(currentState: LivePlayerState, event: LivePlayerEvent): MessageState =
        when (event) {
            is LivePlayerEvent.MobileDataCheckConfirmed,
            is LivePlayerEvent.MobileDataCheckCancelled,
            is LivePlayerEvent.EmailVerificationCheckConfirmed,
            is LivePlayerEvent.EmailVerificationCheckCancelled,
            is LivePlayerEvent.UserDismissedError,
            is LivePlayerEvent.UserClickedRetry -> MessageState.Empty
            is LivePlayerEvent.ShowBufferDialog ->
                MessageState.Error.BufferTimeout
            is LivePlayerEvent.PlayerError ->
                when (val type = event.error.type) {
                    is PlayerError.Type.Forbidden -> {
                        // Forbidden player errors pass playlistError as false, whereas playlist
                        // check failures below pass true, so the same PlaybackError yields a
                        // message that records where it came from.
                        mapPlaybackError(type.playbackError, false)
                    }
                    PlayerError.Type.BehindLiveWindow ->
                        MessageState.Error.BehindLiveWindow
                    PlayerError.Type.Unexpected ->
                        MessageState.Error.Generic
                }
            is LivePlayerEvent.CastChannelAttemptUnsupported ->
                MessageState.Error.CastChannelUnsupported
            is LivePlayerEvent.CastWatchFromStartAttemptUnsupported ->
                MessageState.Error.CastWatchFromStartUnsupported
            is LivePlayerEvent.CastNewsAttemptUnsupported ->
                MessageState.Error.CastNewsUnsupported
            is LivePlayerEvent.PlaybackChecksError.Offline ->
                MessageState.Error.Offline
            is LivePlayerEvent.PlaybackChecksError.MobileData ->
                MessageState.CheckFailure.MobileDataFailure
            is LivePlayerEvent.PlaybackChecksError.EmailVerification ->
                MessageState.CheckFailure.EmailVerificationFailure(event.isHardVerificationLevel)
            is LivePlayerEvent.PlaybackChecksError.Generic ->
                MessageState.Error.Generic
            is LivePlayerEvent.PlaybackChecksError.Playlist ->
                mapPlaybackError(event.playbackError, true)
            // Events not listed fall to else and keep the existing message, so a message stays
            // until one of the clearing events or a new error replaces it.
            LivePlayerEvent.MaximumWatchTimeReached ->
                MessageState.Error.MaximumTimeWatchingReached
            else -> currentState.messageState
        }

    companion object {
        /**
         * Placed in the companion so it can be called without a reducer instance; the when is an
         * expression with no else branch, so every PlaybackError value must be listed and a new
         * one will not compile until it is mapped here.
         */
        fun mapPlaybackError(playbackError: PlaybackError, playlistError: Boolean) =
            when (playbackError) {
                // Geoblock, IP mismatch, invalid token and VPN all map to CustomPlaybackError
                // carrying the original value; only an expired token gets its own message type.
                PlaybackError.GEOBLOCK,
                PlaybackError.IP_MISMATCH,
                PlaybackError.TOKEN_INVALID,
                PlaybackError.VPN ->
                    MessageState.CustomPlaybackError(playbackError, playlistError)
                PlaybackError.TOKEN_EXPIRED ->
                    MessageState.StreamExpiredPlaybackError(playlistError)
            }
    }
}
