/*
 * Gates a download attempt on email verification by delegating the decision to the email
 * verification presenter. The presenter gets two continuation actions, each holding this check,
 * the attempt and the chain callback, plus the session flag that says whether to prompt this
 * session.
 */
package com.valbelio.itvplayer.ui.download.attempt.checks

import com.valbelio.itvplayer.core.domain.features.attempt.Check
import com.valbelio.itvplayer.core.domain.features.downloads.attempt.DownloadAttempt
import com.valbelio.itvplayer.core.domain.registration.SendVerificationEmailUseCase
import com.valbelio.itvplayer.core.domain.session.UserSession
import com.valbelio.itvplayer.ui.emailverification.EmailVerificationPresenter
import unnamed.ContinueAfterVerificationAction
import unnamed.ResendEmailVerificationAction

class DownloadAttemptEmailVerificationCheck(
    private val emailVerificationPresenter: EmailVerificationPresenter,
    @JvmField val sendVerificationEmailUseCase: SendVerificationEmailUseCase,
    private val userSession: UserSession
) : Check<DownloadAttempt>() {

    override fun check(attempt: DownloadAttempt, callback: () -> Unit) {
        // The callback is never called directly here; it reaches the presenter only wrapped inside
        // the two actions.
        emailVerificationPresenter.showEmailVerificationDialogIfNecessary(
            cancelCallback = ContinueAfterVerificationAction(
                emailVerificationCheck = this,
                downloadAttempt = attempt,
                callback = callback
            ),
            doVerificationCallback = ResendEmailVerificationAction(this, attempt, callback)::invoke,
            shouldPromptEmailVerificationThisSession =
            userSession.shouldPromptUserForEmailVerificationThisSession,
            isClip = false
        )
    }
}
