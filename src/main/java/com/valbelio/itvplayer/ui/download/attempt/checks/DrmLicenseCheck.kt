/*
 * Obtains a DRM license for a download attempt and reacts to the outcome. check needs both the
 * license URL and the content URL; when either is null or empty it goes straight to handleFailure
 * with an IllegalStateException. Otherwise the license is fetched off the main thread, and the
 * result or the error goes to handler objects that hold this check, the attempt and the callback.
 * For the three known license exceptions, handleFailure sends a tracking event, shows an alert and
 * leaves continuing the chain to a dialog listener.
 */
package com.valbelio.itvplayer.ui.download.attempt.checks

import com.valbelio.itvplayer.core.domain.features.attempt.Check
import com.valbelio.itvplayer.core.domain.features.downloads.DrmLicenseDownloader
import com.valbelio.itvplayer.core.domain.features.downloads.KeyInvalidException
import com.valbelio.itvplayer.core.domain.features.downloads.attempt.DownloadAttempt
import com.valbelio.itvplayer.core.domain.features.tracking.events.userjourney.DownloadDiskFullErrorEvent
import com.valbelio.itvplayer.core.domain.features.tracking.events.userjourney.DownloadLicenseRestrictionErrorEvent
import com.valbelio.itvplayer.core.domain.infrastructure.threading.SchedulersApplier
import com.valbelio.itvplayer.exoplayer.downloads.events.DownloadEventNotifierWrapper
import com.valbelio.itvplayer.features.downloads.KeyUnsupportedException
import com.valbelio.itvplayer.features.downloads.LimitedStorageException
import com.valbelio.itvplayer.ui.R
import com.valbelio.itvplayer.ui.dialogs.DialogMessenger
import com.valbelio.itvplayer.ui.dialogs.DialogNavigator
import unnamed.DownloadAttemptDismissHandler
import unnamed.DrmLicenseDownloadedHandler
import unnamed.DrmLicenseErrorHandler

/**
 * Requests a DRM license for the download attempt and dispatches an action on failure or success
 *
 */
class DrmLicenseCheck(
    private val drmLicenseDownloader: DrmLicenseDownloader,
    private val dialogNavigator: DialogNavigator,
    private val dialogMessenger: DialogMessenger,
    private val downloadEventNotifierWrapper: DownloadEventNotifierWrapper,
    private val schedulersApplier: SchedulersApplier
) : Check<DownloadAttempt>() {

    override fun check(attempt: DownloadAttempt, callback: () -> Unit) {
        val licenseUrl = attempt.licenseUrl
        val contentUrl = attempt.contentUrl
        // isNullOrEmpty carries a contract, so when both tests are false the two values are
        // smart-cast to non-null String for the else branch.
        if (licenseUrl.isNullOrEmpty() || contentUrl.isNullOrEmpty()) {
            handleFailure(attempt, callback, IllegalStateException())
        } else {
            val disposable = drmLicenseDownloader
                .downloadDrmLicense(
                    licenseUrl = licenseUrl,
                    contentUrl = contentUrl,
                    productionId = attempt.production.productionId
                )
                .compose(schedulersApplier.applyIoToMainOnSingle())
                .subscribe(
                    DrmLicenseDownloadedHandler(this, attempt, callback)::invoke,
                    DrmLicenseErrorHandler(this, attempt, callback)::invoke
                )
            // Registering the subscription with the check's disposables ties its lifetime to the
            // check rather than leaving it unowned.
            addToDisposables(disposable)
        }
    }

    override fun handleFailure(attempt: DownloadAttempt, callback: () -> Unit, error: Throwable?) {
        // The error is matched by type in the listed order. A null error, or any other type,
        // including the IllegalStateException raised by check, only calls the callback, with no
        // event and no dialog.
        when (error) {
            is KeyUnsupportedException -> {
                downloadEventNotifierWrapper.sendDownloadEvent(DownloadDiskFullErrorEvent)
                dialogNavigator.displayAlertDialog(
                    title = R.string.error_message_download_failed_title,
                    message = R.string.error_message_download_failed_limited_storage,
                    primaryText = R.string.word_ok
                )
                // The callback is not called on this path; it is handed to the dialog listener
                // together with the attempt.
                startListeningToDialogResult(attempt, callback)
                dialogNavigator.hideLoadingSpinner()
            }
            is LimitedStorageException -> {
                downloadEventNotifierWrapper.sendDownloadEvent(DownloadDiskFullErrorEvent)
                dialogNavigator.displayAlertDialog(
                    title = R.string.error_message_download_failed_title,
                    message = R.string.error_message_download_failed_limited_storage,
                    primaryText = R.string.word_ok
                )
                startListeningToDialogResult(attempt, callback)
                dialogNavigator.hideLoadingSpinner()
            }
            is KeyInvalidException -> {
                // A key problem is reported as a license restriction and gets the same
                // not-available alert that LicenseRestrictionCheck shows.
                downloadEventNotifierWrapper.sendDownloadEvent(DownloadLicenseRestrictionErrorEvent)
                dialogNavigator.displayAlertDialog(
                    title = R.string.error_message_download_not_available_title,
                    message = R.string.error_message_download_not_available_license_restriction_description,
                    primaryText = R.string.word_ok
                )
                startListeningToDialogResult(attempt, callback)
                // The spinner is hidden only after the alert and its listener are both in place.
                dialogNavigator.hideLoadingSpinner()
            }
            else -> callback()
        }
    }

    /**
     * Subscribes to the shared dialog notifier and passes each event to a
     * DownloadAttemptDismissHandler built with the attempt and the callback. The subscription is
     * added to the check's disposables.
     */
    fun startListeningToDialogResult(
        downloadAttempt: DownloadAttempt,
        callback: () -> Unit
    ) {
        val disposable = dialogMessenger.dialogNotifier.subscribe(
            DownloadAttemptDismissHandler(
                downloadAttempt,
                callback
            )::invoke
        )
        addToDisposables(disposable)
    }
}
