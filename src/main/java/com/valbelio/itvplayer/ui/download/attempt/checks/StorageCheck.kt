/*
 * Lets a download attempt continue only when the device has space for its DRM manifest. check
 * takes the manifest from the attempt's license. It then either invokes the callback or passes a
 * NullPointerException or LimitedStorageException to handleFailure. Only the storage error gets
 * tracking and an alert, and the callback waits until the dialog notifier emits. Any other error
 * ends the check at once. The loading spinner is hidden on both failure paths.
 */
package com.valbelio.itvplayer.ui.download.attempt.checks

import com.valbelio.itvplayer.core.domain.features.attempt.Check
import com.valbelio.itvplayer.core.domain.features.downloads.attempt.DownloadAttempt
import com.valbelio.itvplayer.core.domain.features.tracking.events.userjourney.DownloadDiskFullErrorEvent
import com.valbelio.itvplayer.exoplayer.downloads.StorageProvider
import com.valbelio.itvplayer.exoplayer.downloads.events.DownloadEventNotifierWrapper
import com.valbelio.itvplayer.features.downloads.LimitedStorageException
import com.valbelio.itvplayer.ui.R
import com.valbelio.itvplayer.ui.dialogs.DialogMessenger
import com.valbelio.itvplayer.ui.dialogs.DialogNavigator
import unnamed.DownloadAttemptDismissHandler

class StorageCheck(
    private val storageProvider: StorageProvider,
    private val dialogNavigator: DialogNavigator,
    private val dialogMessenger: DialogMessenger,
    private val downloadEventNotifier: DownloadEventNotifierWrapper
) : Check<DownloadAttempt>() {

    override fun check(attempt: DownloadAttempt, callback: () -> Unit) {
        // A null drmLicense makes the safe call yield null, so the attempt fails here without
        // querying storage.
        val manifest = attempt.drmLicense?.manifest ?: run {
            handleFailure(attempt, callback, NullPointerException())
            return
        }

        // Any result other than true is treated as too little space.
        when (storageProvider.isRequiredSpaceAvailable(manifest)) {
            true -> callback.invoke()
            else -> handleFailure(attempt, callback, LimitedStorageException())
        }
    }

    /**
     * A null or non-storage error, such as the NullPointerException from a missing license, skips
     * the event and dialog and invokes the callback immediately.
     */
    override fun handleFailure(attempt: DownloadAttempt, callback: () -> Unit, error: Throwable?) {
        (error as? LimitedStorageException)?.run {
            downloadEventNotifier.sendDownloadEvent(DownloadDiskFullErrorEvent)

            dialogNavigator.displayAlertDialog(
                    title = R.string.error_message_download_failed_title,
                    message = R.string.error_message_download_failed_limited_storage,
                    primaryText = R.string.word_ok
            )

            // The callback waits for the dialog's notifier, so the attempt only ends after the
            // user dismisses the alert.
            val disposable = dialogMessenger.dialogNotifier
                    .subscribe(getDownloadAttemptDismissHandler(attempt, callback)::invoke)

            addToDisposables(disposable)
        } ?: callback.invoke()

        // Runs right after the alert is shown, not after it is dismissed, and also on the
        // immediate-callback branch.
        dialogNavigator.hideLoadingSpinner()
    }

    // Finishes the check once the user has dismissed the dialog; the attempt is no longer valid
    private fun getDownloadAttemptDismissHandler(attempt: DownloadAttempt, callback: () -> Unit) =
        DownloadAttemptDismissHandler(attempt, callback)
}
