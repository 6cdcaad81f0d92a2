/*
 * Blocks playback until the user's privacy policy acceptance is recorded, reading only the user
 * repository.
 */
package com.valbelio.itvplayer.core.domain.channels.playback.checks

import com.valbelio.itvplayer.core.domain.channels.playback.PlaybackAttempt
import com.valbelio.itvplayer.core.domain.channels.playback.PlaybackAttemptError
import com.valbelio.itvplayer.core.domain.repositories.UserRepository
import javax.inject.Inject

/** A signed-in user who has not accepted the current privacy policy must accept it first. */
class PrivacyPolicyCheck @Inject constructor(
    private val userRepository: UserRepository,
) : PlaybackCheck {

    override suspend fun check(playbackAttempt: PlaybackAttempt): PlaybackCheckResult =
        if (userRepository.user?.hasAcceptedPrivacyPolicy == false) {
            PlaybackCheckResult.error(PlaybackAttemptError.PrivacyPolicy)
        } else {
            PlaybackCheckResult.success()
        }
}
