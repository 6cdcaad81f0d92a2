package com.valbelio.itvplayer.ui.emailverification

import com.valbelio.itvplayer.ui.common.mothers.Presenter

interface EmailVerificationPresenter: Presenter {

    /**
     * True when the stored home prompt time is later than seven days before now.
     */
    fun hasShownHomeEmailVerificationInLastWeek(): Boolean

    /**
     * The presenter checks for an authenticated user when the 'currentUser' is lazy initialised.
     * Verification is HARD when it is mandatory and that user has no paid subscription.
     */
    fun isHardVerification(): Boolean

    /**
     * Common logic when showing the email verification dialog. Takes into consideration the following:
     * * Prevents displaying the dialog if the user is not currently logged in.
     * * Prevents displaying the dialog if user has already verified their email.
     * * Prevents displaying the dialog if [isClip] is true.
     * * Prevents displaying the dialog if the active profile is a child profile.
     */
    fun showEmailVerificationDialogIfNecessary(
        cancelCallback: () -> Unit = {},
        doVerificationCallback: () -> Unit,
        shouldPromptEmailVerificationThisSession: Boolean,
        isClip: Boolean
    )

    /**
     * Passing true stores the current time as when the prompt was shown. Passing false clears the
     * stored time.
     */
    fun setEmailVerificationShownToUser(shown: Boolean)

}
