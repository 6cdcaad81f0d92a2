package com.valbelio.itvplayer.core.domain.channels.playback.checks

import com.valbelio.itvplayer.core.domain.channels.playback.PlaybackAttempt
import com.valbelio.itvplayer.core.domain.channels.playback.PlaybackAttemptError
import com.valbelio.itvplayer.core.domain.emailverification.GetEmailVerificationStatusUseCase
import com.valbelio.itvplayer.core.domain.emailverification.isMandatory
import com.valbelio.itvplayer.core.domain.emailverification.isOff
import com.valbelio.itvplayer.core.domain.profile.GetCurrentProfileUseCase
import com.valbelio.itvplayer.core.domain.repositories.UserRepository
import com.valbelio.itvplayer.core.domain.session.UserSession
import com.valbelio.itvplayer.core.model.profiles.types.ChildProfile
import javax.inject.Inject

/**
 * A signed-in user with an unverified email is asked to verify it: always while verification is
 * mandatory and the user has no paid subscription (hard), else once a session while it is not off
 * (soft). Child profiles are never asked.
 */
class EmailVerificationCheck @Inject constructor(
    private val userRepository: UserRepository,
    private val userSession: UserSession,
    private val getEmailVerificationStatus: GetEmailVerificationStatusUseCase,
    private val currentProfileUseCase: GetCurrentProfileUseCase,
) : PlaybackCheck {

    override suspend fun check(playbackAttempt: PlaybackAttempt): PlaybackCheckResult {
        val user = userRepository.user
        if (user == null || user.hasVerifiedEmail || getEmailVerificationStatus.isOff()) {
            return PlaybackCheckResult.success()
        }
        if (runCatching { currentProfileUseCase() is ChildProfile }.getOrDefault(false)) {
            return PlaybackCheckResult.success()
        }
        val isHard = getEmailVerificationStatus.isMandatory() && !user.hasPaidSubscription
        return when {
            isHard -> PlaybackCheckResult.error(PlaybackAttemptError.HardEmailVerification)
            userSession.shouldPromptUserForEmailVerificationThisSession ->
                PlaybackCheckResult.error(PlaybackAttemptError.EmailVerification)
            else -> PlaybackCheckResult.success()
        }
    }
}
