/*
 * Used as an Rx error consumer: any throwable is dropped, and SignInPromptCallback is invoked with
 * false, using the same attempt, check and completion callback.
 */
package unnamed

import com.valbelio.itvplayer.ui.common.playback.attempt.PlaybackAttempt
import com.valbelio.itvplayer.ui.common.playback.attempt.checks.SignInCheck

import io.reactivex.functions.Consumer

/**
 * A failed session check counts as not signed in.
 */
class SignInErrorHandler(
    private val attempt: PlaybackAttempt,
    private val signInCheck: SignInCheck,
    private val onComplete: () -> Unit
) : Consumer<Throwable> {
    override fun accept(error: Throwable) {
        SignInPromptCallback(attempt, signInCheck, onComplete)(false)
    }
}
