package com.valbelio.itvplayer.ui.download.attempt.checks

import com.valbelio.itvplayer.core.domain.features.attempt.Check
import com.valbelio.itvplayer.core.domain.features.downloads.attempt.DownloadAttempt
import com.valbelio.itvplayer.core.domain.session.UserSession
import com.valbelio.itvplayer.ui.BR
import com.valbelio.itvplayer.ui.R
import com.valbelio.itvplayer.ui.common.navigation.Navigator
import com.valbelio.itvplayer.ui.dialogs.DialogNavigator

/**
 * Lets the download go ahead only when the session's user is still valid. Otherwise it opens
 * sign-in instead.
 */
class SignInCheck(private val userSession: UserSession, private val navigator: Navigator,
                  private val dialogNavigator: DialogNavigator) : Check<DownloadAttempt>() {

    override fun check(attempt: DownloadAttempt, callback: () -> Unit) {
        val disposable = userSession.isUserStillValid()
                .subscribe(signInOrPositionCallback(callback, attempt), downloadErrorHandler(callback, attempt))

        // The subscription is kept with the check's disposables rather than dropped.
        addToDisposables(disposable)
    }

    private fun signInOrPositionCallback(callback: () -> Unit, attempt: DownloadAttempt) = { loggedIn: Boolean ->
        when {
            loggedIn -> callback.invoke()
            else -> {
                // The callback is not invoked on this path, so the attempt stops here and sign-in
                // takes over.
                dialogNavigator.hideLoadingSpinner()
                navigator.startSignInForResult(attempt.production.programmeId, attempt.episodeFilmDetails,
                        BR.signInView, null, R.string.dialog_sign_in_required_message_download
                )
            }
        }
    }

    /**
     * Errors from the validity lookup go to handleFailure, the same as other check failures.
     */
    private fun downloadErrorHandler(callback: () -> Unit, attempt: DownloadAttempt) = { throwable: Throwable ->
        handleFailure(attempt, callback, throwable)
    }
}
