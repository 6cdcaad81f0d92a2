/*
 * Turns the results of playback checks into live player events for a downstream collector. Each
 * upstream PlaybackAttemptError is logged and mapped case by case to a LivePlayerEvent. It is
 * forwarded only when a mapping exists, so null and cases that map to null are dropped silently.
 */
package com.valbelio.itvplayer.feature.live.player

import com.valbelio.itvplayer.core.domain.channels.playback.PlaybackAttemptError
import com.valbelio.itvplayer.core.domain.infrastructure.logging.DebugLog
import kotlinx.coroutines.flow.FlowCollector

class ObserveCheckResultEventsCollector(
    private val collector: FlowCollector<LivePlayerEvent>,
): FlowCollector<PlaybackAttemptError?> {
    override suspend fun emit(value: PlaybackAttemptError?) {
        DebugLog.d("LivePlayerManagerImpl", "CheckError Received : $value")
        // As an expression with no else branch, this when must cover every PlaybackAttemptError
        // case, so a new case fails to compile until it is mapped here.
        val checkError:LivePlayerEvent? = when (value) {
            is PlaybackAttemptError.PlaylistError -> {
                // If either the exception or its playbackError is missing, the Generic event is
                // used instead.
                val playbackError = value.playlistServiceException?.playbackError
                if (playbackError != null) {
                    LivePlayerEvent.PlaybackChecksError.Playlist(playbackError)
                } else {
                    LivePlayerEvent.PlaybackChecksError.Generic
                }
            }
            PlaybackAttemptError.LoggedOut -> LivePlayerEvent.PlaybackChecksError.SignIn
            PlaybackAttemptError.IncompleteProfileInfo -> LivePlayerEvent.PlaybackChecksError.IncompleteProfileInfo
            PlaybackAttemptError.MobileData -> LivePlayerEvent.PlaybackChecksError.MobileData
            PlaybackAttemptError.DeviceOffline -> LivePlayerEvent.PlaybackChecksError.Offline
            PlaybackAttemptError.GuidancePending -> LivePlayerEvent.PlaybackChecksError.Guidance
            // Soft and hard verification share one event type; only the hard case passes true.
            PlaybackAttemptError.EmailVerification -> LivePlayerEvent.PlaybackChecksError.EmailVerification()
            PlaybackAttemptError.HardEmailVerification -> LivePlayerEvent.PlaybackChecksError.EmailVerification(true)
            PlaybackAttemptError.PrivacyPolicy -> LivePlayerEvent.PlaybackChecksError.PrivacyPolicy
            PlaybackAttemptError.KillSwitch -> LivePlayerEvent.PlaybackChecksError.KillSwitch
            // Unlike the other cases, this gives an event outside PlaybackChecksError.
            PlaybackAttemptError.CastFastChannel -> LivePlayerEvent.CastChannelAttemptUnsupported
            PlaybackAttemptError.InvalidChannelChildProfile,
            PlaybackAttemptError.UserValidationNetworkError,
            null -> null
        }
        // Skipping null here means downstream only ever receives real events.
        if (checkError!=null) {
            collector.emit(checkError)
        }
    }
}
