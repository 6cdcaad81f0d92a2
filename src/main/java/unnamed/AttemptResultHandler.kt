/*
 * Holds one of two attempt callbacks, chosen by the constructor used and recorded in kind, and
 * runs it when invoked with a result. For a playback attempt it reads a dialog response: only the
 * primary response makes the attempt valid, and a valid fast attempt also records in the check's
 * preferences that the fast channel guidance prompt was shown. For an add-to-my-list attempt it
 * marks the attempt invalid, calls onComplete, then asks the check's dialog navigator for an
 * unknown network error alert.
 */
package unnamed

import com.valbelio.itvplayer.core.domain.features.mylist.attempt.AddToMyListAttempt
import com.valbelio.itvplayer.ui.R
import com.valbelio.itvplayer.ui.addmylist.attempt.checks.SignInCheck
import com.valbelio.itvplayer.ui.common.playback.attempt.PlaybackAttempt
import com.valbelio.itvplayer.ui.common.playback.attempt.checks.GuidanceCheck
import com.valbelio.itvplayer.ui.dialogs.DialogMessenger
import java.io.Serializable

class AttemptResultHandler : (Any?) -> Unit {

    /**
     * pendingAttempt is typed Serializable and attemptCheck Any so both constructor shapes fit the
     * same fields; invoke casts them back according to kind.
     */
    val pendingAttempt: Serializable
    val onComplete: () -> Unit
    val attemptCheck: Any
    /**
     * The playback constructor sets 0 and the my-list constructor sets 1; any value other than 0
     * takes the my-list branch.
     */
    val kind: Int

    constructor(pendingAttempt: AddToMyListAttempt, onComplete: () -> Unit, attemptCheck: SignInCheck) {
        kind = 1
        this.pendingAttempt = pendingAttempt
        this.onComplete = onComplete
        this.attemptCheck = attemptCheck
    }

    constructor(pendingAttempt: PlaybackAttempt, attemptCheck: GuidanceCheck, onComplete: () -> Unit) {
        kind = 0
        this.pendingAttempt = pendingAttempt
        this.attemptCheck = attemptCheck
        this.onComplete = onComplete
    }

    override fun invoke(param: Any?) {
        when (kind) {
            0 -> {
                // In this branch param must be a DialogResponse, or the cast throws
                // ClassCastException.
                val result = param as DialogMessenger.DialogResponse
                val attempt = pendingAttempt as PlaybackAttempt
                val check = attemptCheck as GuidanceCheck

                // Any response other than PRIMARY leaves the attempt invalid.
                val isPrimary = result == DialogMessenger.DialogResponse.PRIMARY
                attempt.valid = isPrimary
                if (isPrimary && attempt.isFast) {
                    check.preferences.setFastChannelGuidancePromptShown(true)
                }
                onComplete()
            }

            else -> {
                val attempt = pendingAttempt as AddToMyListAttempt
                val check = attemptCheck as SignInCheck

                // param is ignored here, and onComplete runs before the alert is requested.
                attempt.valid = false
                onComplete()
                check.dialogNavigator.displayAlertDialog(
                    R.string.error_message_unknown_network_error_title,
                    R.string.error_message_unknown_network_error_message,
                    R.string.word_ok
                )
            }
        }
    }
}
