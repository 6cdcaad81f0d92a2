package unnamed

import com.valbelio.itvplayer.core.domain.features.downloads.attempt.DownloadAttempt
import com.valbelio.itvplayer.ui.download.attempt.checks.DownloadAttemptEmailVerificationCheck

/**
 * Runs when no verification dialog was needed or the user dismissed it: the download goes on.
 * Its twin [ResendEmailVerificationAction] resends the email and ends the attempt instead.
 */
class ContinueAfterVerificationAction(
    private val emailVerificationCheck: DownloadAttemptEmailVerificationCheck,
    private val downloadAttempt: DownloadAttempt,
    private val callback: () -> Unit
) : () -> Unit {

    override fun invoke() {
        callback()
    }
}
