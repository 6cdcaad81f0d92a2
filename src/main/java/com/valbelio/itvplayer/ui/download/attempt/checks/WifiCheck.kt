/*
 * Gates a download attempt on the device being on Wi-Fi. check either continues straight away
 * through the callback or hands over to handleFailure. handleFailure logs an analytics event for
 * the connection state, shows an alert dialog, subscribes to the dialog messenger and hides the
 * loading spinner. On failure the callback still runs, but only once the dialog messenger emits,
 * and by then the attempt has been marked invalid.
 */
package com.valbelio.itvplayer.ui.download.attempt.checks

import android.annotation.SuppressLint
import com.valbelio.itvplayer.device.ConnectionInfoProvider
import com.valbelio.itvplayer.exoplayer.downloads.events.DownloadEventNotifierWrapper
import com.valbelio.itvplayer.features.attempt.Check
import com.valbelio.itvplayer.features.downloads.attempt.DownloadAttempt
import com.valbelio.itvplayer.features.tracking.events.DownloadCellularErrorEvent
import com.valbelio.itvplayer.features.tracking.events.DownloadOfflineErrorEvent
import com.valbelio.itvplayer.ui.R
import com.valbelio.itvplayer.ui.dialogs.DialogMessenger
import com.valbelio.itvplayer.ui.dialogs.DialogNavigator

@SuppressLint("CheckResult")
class WifiCheck(
    private val connectionInfoProvider: ConnectionInfoProvider,
    private val dialogNavigator: DialogNavigator,
    private val dialogMessenger: DialogMessenger,
    private val downloadEventNotifierWrapper: DownloadEventNotifierWrapper
) : Check<DownloadAttempt>() {

    /**
     * On Wi-Fi the attempt passes through unchanged; any other connection state goes to
     * handleFailure.
     */
    override fun check(attempt: DownloadAttempt, callback: () -> Unit) {
        if (connectionInfoProvider.isOnWifi()) {
            callback.invoke()
        } else {
            handleFailure(attempt, callback)
        }
    }

    override fun handleFailure(
        attempt: DownloadAttempt,
        callback: () -> Unit,
        error: Throwable?
    ) {
        // Add an analytics event
        (downloadEventNotifierWrapper.takeIf {
            // The offline event is considered only when this mobile-data branch yields null; if
            // neither state holds, no event is sent.
            connectionInfoProvider.isOnMobileData()
        }?.sendDownloadEvent(DownloadCellularErrorEvent)
            ?: downloadEventNotifierWrapper.takeIf {
                connectionInfoProvider.isOffline()
            }?.sendDownloadEvent(DownloadOfflineErrorEvent))

        // Display a dialog
        displayOfflineDialog()
        startListeningToDialogResult(attempt, callback)

        // Stop the loading spinner
        dialogNavigator.hideLoadingSpinner()
    }

    private fun startListeningToDialogResult(
        attempt: DownloadAttempt,
        callback: () -> Unit
    ) {
        dialogMessenger.dialogNotifier
            .subscribe {
                // Every emission of the dialog notifier marks the attempt invalid before resuming,
                // so the caller sees the check as failed.
                attempt.isValid = false
                callback.invoke()
            }
            .addToDisposables()
    }

    private fun displayOfflineDialog() {
        dialogNavigator.displayAlertDialog(
            title = R.string.error_message_download_not_available_title,
            message = R.string.error_message_download_not_available_wifi_only_description,
            buttonTextResourceId = R.string.word_ok
        )
    }
}
