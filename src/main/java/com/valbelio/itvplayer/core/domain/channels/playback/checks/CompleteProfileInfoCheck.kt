/*
 * Gates playback on profile completeness, but only while the app configuration flag makes
 * registration required. With that flag off, the session is never asked and every attempt passes.
 */
package com.valbelio.itvplayer.core.domain.channels.playback.checks

import com.valbelio.itvplayer.core.domain.appconfig.AppConfigFlagReader
import com.valbelio.itvplayer.core.domain.channels.playback.PlaybackAttempt
import com.valbelio.itvplayer.core.domain.channels.playback.PlaybackAttemptError
import com.valbelio.itvplayer.core.domain.session.UserSession
import javax.inject.Inject

/** While registration is required, a user whose profile info is incomplete must complete it. */
class CompleteProfileInfoCheck @Inject constructor(
    private val appConfigFlagReader: AppConfigFlagReader,
    private val userSession: UserSession,
) : PlaybackCheck {

    /**
     * The attempt itself is not read, so the result depends only on the config flag and the
     * session. A retry passes once either of them changes.
     */
    override suspend fun check(playbackAttempt: PlaybackAttempt): PlaybackCheckResult =
        if (appConfigFlagReader.isRegistrationRequired && !userSession.isProfileInfoComplete()) {
            PlaybackCheckResult.error(PlaybackAttemptError.IncompleteProfileInfo)
        } else {
            PlaybackCheckResult.success()
        }
}
