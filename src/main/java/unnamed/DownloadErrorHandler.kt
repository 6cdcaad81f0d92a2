/*
 * Failure handler for a download attempt: marks it invalid, runs the finished callback, then shows
 * a generic network error alert; the error itself, even null, is not read.
 */
package unnamed

import com.valbelio.itvplayer.core.domain.features.downloads.attempt.DownloadAttempt
import com.valbelio.itvplayer.ui.R
import com.valbelio.itvplayer.ui.download.attempt.checks.SignInCheck

class DownloadErrorHandler(
    val attempt: DownloadAttempt,
    val onDownloadFinished: Function0<*>,
    val signInCheck: SignInCheck,
) : (Throwable?) -> Unit {

    override fun invoke(error: Throwable?) {
        attempt.isValid = false
        onDownloadFinished.invoke()
        signInCheck.dialogNavigator.displayAlertDialog(
            R.string.error_message_unknown_network_error_title,
            R.string.error_message_unknown_network_error_message,
            R.string.word_ok,
        )
    }
}
