/*
 * Rejects download attempts that lack required data or whose production does not allow
 * downloading. check first fails on a null or empty content or license URL, a missing DRM license
 * or an empty production id. It then fails on a production whose canDownload is not true, and
 * otherwise invokes the callback. Every failure marks the continue-watching item as
 * non-downloadable in the background, sends a tracking event, shows an alert and hides the
 * spinner. The callback waits for the dialog notifier to emit.
 */
package com.valbelio.itvplayer.ui.download.attempt.checks

import com.valbelio.itvplayer.core.domain.features.attempt.Check
import com.valbelio.itvplayer.core.domain.features.downloads.attempt.DownloadAttempt
import com.valbelio.itvplayer.core.domain.features.tracking.events.userjourney.DownloadGenericErrorEvent
import com.valbelio.itvplayer.core.domain.features.tracking.events.userjourney.DownloadLicenseRestrictionErrorEvent
import com.valbelio.itvplayer.core.domain.repositories.ContinueWatchingRepository
import com.valbelio.itvplayer.exoplayer.downloads.events.DownloadEventNotifierWrapper
import com.valbelio.itvplayer.ui.R
import com.valbelio.itvplayer.ui.dialogs.DialogMessenger
import com.valbelio.itvplayer.ui.dialogs.DialogNavigator
import unnamed.DownloadAttemptDismissHandler

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class ValidationCheck(
    private val dialogNavigator: DialogNavigator,
    private val dialogMessenger: DialogMessenger,
    private val downloadEventNotifier: DownloadEventNotifierWrapper,
    private val continueWatchingRepository: ContinueWatchingRepository,
    private val appScope: CoroutineScope
) : Check<DownloadAttempt>() {

    companion object {
        const val VALID = 0
        const val INVALID = 1
        const val CANNOT_DOWNLOAD = 2
    }

    override fun check(attempt: DownloadAttempt, callback: () -> Unit) {
        if (attempt.contentUrl.isNullOrEmpty() || attempt.licenseUrl.isNullOrEmpty() || attempt.drmLicense == null || attempt.production.productionId.isEmpty()) {
            // No error is passed, so missing data is reported through the generic branch of
            // handleFailure rather than the license-restriction one.
            handleFailure(attempt, callback)
            return
        }

        // A canDownload that is not true goes through CannotDownloadException, so handleFailure
        // can tell it apart from missing data.
        when (attempt.production.canDownload) {
            true -> callback.invoke()
            else -> handleFailure(attempt, callback, CannotDownloadException())
        }
    }

    override fun handleFailure(attempt: DownloadAttempt, callback: () -> Unit, error: Throwable?) {
        val productionId = attempt.production.productionId
        // Launched on the app scope and not awaited, so the repository update runs alongside the
        // dialog and does not depend on the user's answer.
        appScope.launch {
            continueWatchingRepository.updateContinueWatchingItemAsNonDownloadable(productionId)
        }

        // CannotDownloadException selects the license-restriction event and message; every other
        // error gets the generic event and message.
        when (error) {
            is CannotDownloadException -> {
                downloadEventNotifier.sendDownloadEvent(DownloadLicenseRestrictionErrorEvent)

                dialogNavigator.displayAlertDialog(
                        title = R.string.error_message_download_not_available_title,
                        message = R.string.error_message_download_not_available_license_restriction_description,
                        primaryText = R.string.word_ok
                )
            }
            else -> {
                downloadEventNotifier.sendDownloadEvent(DownloadGenericErrorEvent)

                dialogNavigator.displayAlertDialog(
                        title = R.string.error_message_download_not_available_title,
                        message = R.string.something_wrong_try_later,
                        primaryText = R.string.word_ok
                )
            }
        }

        val disposable = dialogMessenger.dialogNotifier
                .subscribe(getDownloadAttemptDismissHandler(attempt, callback)::invoke)

        addToDisposables(disposable)

        // Hidden as soon as the alert is shown, before the user responds.
        dialogNavigator.hideLoadingSpinner()
    }

    // Finishes the check once the user has dismissed the dialog; the attempt is no longer valid
    private fun getDownloadAttemptDismissHandler(attempt: DownloadAttempt, callback: () -> Unit) =
        DownloadAttemptDismissHandler(attempt, callback)

    /**
     * Marker type only: it is passed to handleFailure, never thrown, and carries no message.
     */
    class CannotDownloadException : Throwable()
}
