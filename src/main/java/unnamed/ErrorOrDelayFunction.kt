/*
 * Packs two callbacks into one function type, with the kind fixed at construction choosing between
 * them. Kind 0 reacts to a failed download request by showing an error alert and then posting a
 * runnable that hides the spinner. Any other kind returns a delay that is 0L only on the first
 * call while the shared BooleanRef still holds true, and 300L on every call after that.
 */
package unnamed

import com.valbelio.itvplayer.ui.R
import com.valbelio.itvplayer.ui.dialogs.DialogNavigator
import com.valbelio.itvplayer.ui.download.attempt.DownloadAttemptResolverImpl
import kotlin.jvm.internal.Ref

class ErrorOrDelayFunction(private val kind: Int, private val target: Any?) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> {
                val resolver = target as DownloadAttemptResolverImpl
                resolver.dialogNavigator.displayAlertDialog(
                    R.string.error_message_unknown_network_error_title,
                    R.string.error_message_download_not_available_request_failed,
                    R.string.word_ok,
                )
                // Hiding the spinner is posted to the resolver's handler, not run inline, so it
                // executes later on that handler's thread.
                resolver.handler.post(HideSpinnerRunnable(resolver))
                return Unit
            }
            else -> {
                val isFirstEmission = target as Ref.BooleanRef
                // The flag is shared with the creator: calls return 0L, 300L, 300L and so on until
                // someone sets the flag back to true.
                if (isFirstEmission.element) {
                    isFirstEmission.element = false
                    return 0L
                }
                return 300L
            }
        }
    }
}
