package com.valbelio.itvplayer.ui.download.attempt.checks

import com.valbelio.itvplayer.core.domain.features.attempt.Check
import com.valbelio.itvplayer.core.domain.features.downloads.attempt.DownloadAttempt
import com.valbelio.itvplayer.core.domain.session.UserSession
import com.valbelio.itvplayer.ui.common.navigation.Navigator
import com.valbelio.itvplayer.ui.dialogs.DialogNavigator
import unnamed.DownloadErrorHandler
import unnamed.SignInOrPositionCallback

/**
 * Lets the download go ahead only when the session's user is still valid. Otherwise it opens
 * sign-in instead.
 */
class SignInCheck(private val userSession: UserSession, val navigator: Navigator,
                  val dialogNavigator: DialogNavigator) : Check<DownloadAttempt>() {

    override fun check(attempt: DownloadAttempt, callback: () -> Unit) {
        val disposable = userSession.isUserStillValid()
                .subscribe(signInOrPositionCallback(callback, attempt), downloadErrorHandler(callback, attempt))

        // The subscription is kept with the check's disposables rather than dropped.
        addToDisposables(disposable)
    }

    /**
     * A valid user passes. The first time without one opens sign-in and leaves the check waiting
     * (the state restorer runs it again on return); a second time fails the attempt.
     */
    private fun signInOrPositionCallback(callback: () -> Unit, attempt: DownloadAttempt) =
        SignInOrPositionCallback(callback, this, 0, attempt)

    /**
     * An error from the validity lookup fails the attempt with the network error alert.
     */
    private fun downloadErrorHandler(callback: () -> Unit, attempt: DownloadAttempt) =
        DownloadErrorHandler(attempt, callback, this)
}
