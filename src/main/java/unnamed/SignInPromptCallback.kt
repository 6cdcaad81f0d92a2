/*
 * Builds a Boolean callback for the sign-in check: success completes, a first failure prompts
 * sign-in, and a repeated failure invalidates the attempt and completes.
 */
package unnamed

import com.valbelio.itvplayer.core.domain.login.LoginSource
import com.valbelio.itvplayer.ui.common.playback.attempt.PlaybackAttempt
import com.valbelio.itvplayer.ui.common.playback.attempt.PlaybackCheckPrompt
import com.valbelio.itvplayer.ui.common.playback.attempt.checks.SignInCheck

fun SignInPromptCallback(
    attempt: PlaybackAttempt,
    signInCheck: SignInCheck,
    onComplete: () -> Unit
) = fun(result: Boolean) {
    if (result) {
        onComplete()
    } else {
        if (attempt.hasPrompted(PlaybackCheckPrompt.SIGN_IN)) {
            // already prompted once - mark the attempt invalid
            attempt.isValid = false
            onComplete()
        } else {
            // Marking before navigating means a later false result takes the invalidation branch
            // instead of prompting again.
            attempt.markPrompted(PlaybackCheckPrompt.SIGN_IN)
            signInCheck.cleanUpCheck()
            signInCheck.navigator.goToSignIn(LoginSource.MAIN)
        }
    }
}
