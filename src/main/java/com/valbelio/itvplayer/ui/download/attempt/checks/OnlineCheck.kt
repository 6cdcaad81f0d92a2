/*
 * Decides whether a download may start on the current network connection. Wi-Fi always passes, and
 * mobile data passes only when the stored download setting allows both Wi-Fi and mobile. Mobile
 * data without that setting shows an alert offering to open settings, while having no usable
 * connection goes to handleFailure, which sends an offline event and shows a no-connection alert.
 * Each dialog's first result goes to an OnlineDialogHandler, with a flag set to true for the data
 * alert and to false for the offline alert.
 */
package com.valbelio.itvplayer.ui.download.attempt.checks

import com.valbelio.itvplayer.core.domain.device.ConnectionInfoProvider
import com.valbelio.itvplayer.core.domain.device.storage.PersistentStorageReader
import com.valbelio.itvplayer.core.domain.features.attempt.Check
import com.valbelio.itvplayer.core.domain.features.downloads.attempt.DownloadAttempt
import com.valbelio.itvplayer.core.domain.features.tracking.events.userjourney.DownloadOfflineErrorEvent
import com.valbelio.itvplayer.exoplayer.downloads.events.DownloadEventNotifierWrapper
import com.valbelio.itvplayer.ui.R
import com.valbelio.itvplayer.ui.common.navigation.Navigator
import com.valbelio.itvplayer.ui.dialogs.DialogMessenger
import com.valbelio.itvplayer.ui.dialogs.DialogNavigator
import unnamed.OnlineDialogHandler

/**
 * Checks whether the user is online when we begin a download. Will show a relevant dialog on failure
 * and pass the download on to next check on success.
 *
 * @param connectionInfoProvider class for finding out what sort of connection the user has
 * @param dialogNavigator navigator to display dialogs on any failure
 * @param dialogMessenger messenger for passing dialog events on
 */
class OnlineCheck(
    private val connectionInfoProvider: ConnectionInfoProvider,
    private val dialogNavigator: DialogNavigator,
    private val dialogMessenger: DialogMessenger,
    private val downloadEventNotifierWrapper: DownloadEventNotifierWrapper,
    private val persistentStorageReader: PersistentStorageReader,
    val navigator: Navigator
) : Check<DownloadAttempt>() {

    /**
     * Listens for the next dialog event only and passes it to an OnlineDialogHandler together with
     * the attempt, this check and the callback; the subscription is kept in the check's
     * disposables.
     */
    fun subscribeToDialogResult(
        attempt: DownloadAttempt,
        callback: () -> Unit,
        isDownloadOnData: Boolean
    ) {
        val disposable = dialogMessenger.dialogNotifier.take(1)
            .subscribe(
                OnlineDialogHandler(
                    attempt,
                    isDownloadOnData,
                    this,
                    callback
                )::invoke
            )
        addToDisposables(disposable)
    }

    override fun check(attempt: DownloadAttempt, callback: () -> Unit) {
        // The setting is read once per check, so both conditions below test the same value.
        val downloadOnWifiAndMobileEnabled =
            persistentStorageReader.isDownloadSettingsWiFiAndMobileSelected()

        // For example, on mobile data with the setting off, the first condition is false and the
        // second is true, so the data alert is shown; with neither Wi-Fi nor mobile data, both
        // conditions are false and handleFailure runs.
        if (connectionInfoProvider.isOnWifi() ||
            (connectionInfoProvider.isOnMobileData() && downloadOnWifiAndMobileEnabled)
        ) {
            callback()
        } else if (connectionInfoProvider.isOnMobileData() && !downloadOnWifiAndMobileEnabled) {
            dialogNavigator.displayAlertDialog(
                title = R.string.error_message_download_on_data_title,
                message = R.string.error_message_download_on_data_description,
                primaryText = R.string.error_message_download_on_data_go_to_settings_button,
                secondaryText = R.string.cancel
            )
            // Passing true marks this result as coming from the data alert; the callback is not
            // called on this path.
            subscribeToDialogResult(attempt, callback, true)
            dialogNavigator.hideLoadingSpinner()
        } else {
            handleFailure(attempt, callback)
        }
    }

    override fun handleFailure(attempt: DownloadAttempt, callback: () -> Unit, error: Throwable?) {
        downloadEventNotifierWrapper.sendDownloadEvent(DownloadOfflineErrorEvent)
        dialogNavigator.displayAlertDialog(
            title = R.string.error_message_no_internet_connection_title,
            message = R.string.error_message_no_internet_connection_description,
            primaryText = R.string.word_ok
        )
        // Passing false marks this result as coming from the offline alert, which has no secondary
        // button.
        subscribeToDialogResult(attempt, callback, false)
        dialogNavigator.hideLoadingSpinner()
    }
}
