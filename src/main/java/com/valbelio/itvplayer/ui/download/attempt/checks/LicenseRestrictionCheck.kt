/*
 * Blocks downloads of productions that are not marked as downloadable. A downloadable production
 * continues the chain at once; otherwise handleFailure listens for the next dialog event and shows
 * a license restriction alert.
 */
package com.valbelio.itvplayer.ui.download.attempt.checks

import com.valbelio.itvplayer.core.domain.features.attempt.Check
import com.valbelio.itvplayer.core.domain.features.downloads.attempt.DownloadAttempt
import com.valbelio.itvplayer.ui.R
import com.valbelio.itvplayer.ui.dialogs.DialogMessenger
import com.valbelio.itvplayer.ui.dialogs.DialogNavigator
import unnamed.DownloadAttemptDismissHandler

class LicenseRestrictionCheck(
    private val dialogNavigator: DialogNavigator,
    private val dialogMessenger: DialogMessenger
) : Check<DownloadAttempt>() {

    override fun check(attempt: DownloadAttempt, callback: () -> Unit) {
        if (!attempt.production.canDownload) {
            // No error is passed, so the error parameter takes the default declared by the Check
            // base.
            handleFailure(attempt, callback)
        } else {
            callback()
        }
    }

    override fun handleFailure(attempt: DownloadAttempt, callback: () -> Unit, error: Throwable?) {
        // The listener is subscribed before the alert is shown, so it is already listening when
        // the alert appears; take(1) limits it to the first dialog event, which goes to
        // DownloadAttemptDismissHandler.
        val disposable = dialogMessenger.dialogNotifier
            .take(1)
            .subscribe(DownloadAttemptDismissHandler(attempt, callback)::invoke)

        addToDisposables(disposable)
        dialogNavigator.displayAlertDialog(
            title = R.string.error_message_download_not_available_title,
            message = R.string.error_message_download_not_available_license_restriction_description,
            primaryText = R.string.word_ok
        )
    }
}
