/*
 * Hands the email verification decision to EmailVerificationPresenter, passing the session's
 * prompt flag and whether the attempt is a clip. The check supplies two callbacks that clear its
 * subscriptions, set isValid to true or false, and finish. Which callback runs, and when, is left
 * to the presenter.
 */
package com.valbelio.itvplayer.ui.common.playback.attempt.checks

import com.valbelio.itvplayer.core.domain.profile.CurrentProfileObserver
import com.valbelio.itvplayer.core.domain.registration.SendVerificationEmailUseCase
import com.valbelio.itvplayer.core.domain.repositories.UserRepository
import com.valbelio.itvplayer.core.domain.session.UserSession
import com.valbelio.itvplayer.ui.common.playback.attempt.PlaybackAttempt
import com.valbelio.itvplayer.ui.dialogs.DialogNavigator
import com.valbelio.itvplayer.ui.emailverification.EmailVerificationPresenter

/**
 * Check if the current profile's email address is verified. If it is not verified, then show
 * the email verification dialog.
 */
class EmailVerificationCheck(
        private val emailVerificationPresenter: EmailVerificationPresenter,
        dialogNavigator: DialogNavigator,
        private val userSession: UserSession,
        private val userRepository: UserRepository,
        private val sendVerificationEmailUseCase: SendVerificationEmailUseCase,
        private val currentProfileObserver: CurrentProfileObserver,
) : PlaybackCheck(dialogNavigator = dialogNavigator) {

    override fun check(playbackAttempt: PlaybackAttempt, finish: () -> Unit) {
        // Continue assigns isValid = true outright rather than leaving it as is, so it replaces
        // any value the attempt already held. Both actions clear subscriptions before finishing.
        val onContinueAction = {
            cleanUpCheck()
            playbackAttempt.isValid = true
            finish()
        }
        val onCancelAction = {
            cleanUpCheck()
            playbackAttempt.isValid = false
            finish()
        }
        emailVerificationPresenter.showEmailVerificationDialogIfNecessary(
            onContinueAction,
            onCancelAction,
            userSession.shouldPromptUserForEmailVerificationThisSession,
            playbackAttempt.isClip()
        )
    }

    override val showLoadingSpinner: Boolean
        get() = false
}
