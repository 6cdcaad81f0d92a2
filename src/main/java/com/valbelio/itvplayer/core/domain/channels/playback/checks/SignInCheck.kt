/*
 * Decides whether the user must still be signed in before a channel plays. The check applies only
 * when the app config requires registration and the channel needs sign-in, or when a cast session
 * is connected or connecting. It then awaits the session's Rx validity result. True maps to
 * success, false to LoggedOut, and any thrown error to UserValidationNetworkError.
 */
package com.valbelio.itvplayer.core.domain.channels.playback.checks

import com.valbelio.itvplayer.core.domain.appconfig.AppConfigFlagReader
import com.valbelio.itvplayer.core.domain.cast.device.status.CastStateReader
import com.valbelio.itvplayer.core.domain.channels.playback.PlaybackAttempt
import com.valbelio.itvplayer.core.domain.channels.playback.PlaybackAttemptError
import com.valbelio.itvplayer.core.domain.session.UserSession
import com.valbelio.itvplayer.core.model.channel.Channel

import kotlinx.coroutines.rx2.await

import javax.inject.Inject

class SignInCheck @Inject constructor(
    private val appConfigFlagReader: AppConfigFlagReader,
    private val userSession: UserSession,
    private val castStateReader: CastStateReader
) : PlaybackCheck {

    override suspend fun check(playbackAttempt: PlaybackAttempt): PlaybackCheckResult {
        if (!requiresSignInCheck(playbackAttempt.channel)) {
            return PlaybackCheckResult.success()
        }

        return try {
            val userStillValid = userSession.isUserStillValid().await()
            if (userStillValid) {
                PlaybackCheckResult.Success
            } else {
                PlaybackCheckResult.error(PlaybackAttemptError.LoggedOut)
            }
        } catch (throwable: Throwable) {
            // Any failure during validation is reported as a network error, not as LoggedOut, so a
            // failed lookup never signs the user out.
            PlaybackCheckResult.error(PlaybackAttemptError.UserValidationNetworkError)
        }
    }

    private fun requiresSignInCheck(channel: Channel): Boolean {
        // Because && binds tighter than ||, a connected or connecting cast session forces the
        // check on its own. For example, with registration not required and a sign-in channel,
        // casting still validates the user.
        return appConfigFlagReader.isRegistrationRequired && channel.signInRequired ||
                castStateReader.isConnectedOrConnecting()
    }
}
