/*
 * A Check step for add-to-My-List attempts that only lets the attempt continue when the user
 * session is still valid. The validity query is subscribed asynchronously, and the subscription is
 * passed to addToDisposables. Each result goes to attemptResultHandler, which either invokes the
 * continuation callback or sends the user to sign in.
 */
package com.valbelio.itvplayer.ui.addmylist.attempt.checks

import com.valbelio.itvplayer.core.domain.features.attempt.Check
import com.valbelio.itvplayer.core.domain.features.mylist.attempt.AddToMyListAttempt
import com.valbelio.itvplayer.core.domain.login.LoginSource
import com.valbelio.itvplayer.core.domain.session.UserSession
import com.valbelio.itvplayer.ui.common.navigation.Navigator
import com.valbelio.itvplayer.ui.dialogs.DialogNavigator

/**
 * Checks if user is signed in and requires signing in if not
 */
class SignInCheck(
    private val userSession: UserSession,
    private val navigator: Navigator,
    private val dialogNavigator: DialogNavigator
) : Check<AddToMyListAttempt>() {

    override fun check(attempt: AddToMyListAttempt, callback: () -> Unit) {
        addToDisposables(
            userSession.isUserStillValid()
                .subscribe(
                    { isValid -> attemptResultHandler(attempt, isValid, callback) },
                    { attemptResultHandler(attempt, false, callback) }
                )
        )
    }

    private fun attemptResultHandler(attempt: AddToMyListAttempt, isValid: Boolean, callback: () -> Unit) {
        if (isValid) {
            callback.invoke()
        } else {
            // undoAttempt is true when the attempt was a removal, meaning shouldAddToMyList is
            // false.
            dialogNavigator.showSignInRequiredForMyListDialog(
                ccid = attempt.ccid,
                undoAttempt = !attempt.shouldAddToMyList
            )
            // The callback is never invoked on this path, so the attempt stops here. The dialog is
            // requested first, then navigation to sign-in.
            navigator.goToSignIn(LoginSource.MAIN)
        }
    }
}
