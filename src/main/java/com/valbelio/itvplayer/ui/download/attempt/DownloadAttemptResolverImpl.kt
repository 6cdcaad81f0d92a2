/*
 * Turns a DownloadAttempt into a download: it builds a DownloadPreparationRequest from the
 * attempt, has downloadPreparationManager prepare it, and hands the prepared result to
 * downloadRequestSender on the handler's thread. A missing URL or licence and a preparation error
 * both end in the same network-error alert.
 */
package com.valbelio.itvplayer.ui.download.attempt

import android.os.Handler
import com.valbelio.itvplayer.core.domain.features.attempt.AttemptResolver
import com.valbelio.itvplayer.core.domain.features.downloads.DownloadPreparationManager
import com.valbelio.itvplayer.core.domain.features.downloads.DownloadRequestSender
import com.valbelio.itvplayer.core.domain.features.downloads.attempt.DownloadAttempt
import com.valbelio.itvplayer.core.model.downloads.DownloadPreparationRequest
import com.valbelio.itvplayer.ui.R
import com.valbelio.itvplayer.ui.dialogs.DialogNavigator

class DownloadAttemptResolverImpl(
    private val downloadPreparationManager: DownloadPreparationManager,
    private val downloadRequestSender: DownloadRequestSender,
    private val dialogNavigator: DialogNavigator,
    private val handler: Handler,
) : AttemptResolver<DownloadAttempt> {

    override fun resolveAttempt(attempt: DownloadAttempt) {
        val downloadRequest = with(attempt) {
            // Copying the two nullable properties into locals lets the null check smart-cast them
            // to non-null for the constructor call.
            val contentUrl = contentUrl
            val drmLicense = drmLicense
            if (contentUrl != null && drmLicense != null) {
                DownloadPreparationRequest(
                    contentUrl = contentUrl,
                    drmLicense = drmLicense,
                    production = production,
                    variant = variant,
                    productionDuration = duration,
                )
            } else {
                null
            }
        }

        if (downloadRequest == null) {
            // For example, an attempt with a content URL but a null DRM licence yields null here,
            // so it is marked invalid and the alert shows before any spinner or preparation
            // starts.
            attempt.isValid = false
            dialogNavigator.displayAlertDialog(
                title = R.string.error_message_unknown_network_error_title,
                message = R.string.error_message_download_not_available_request_failed,
                primaryText = R.string.word_ok,
            )
            return
        }

        dialogNavigator.displayLoadingSpinnerIfNecessary()
        downloadPreparationManager.prepareDownload(
            request = downloadRequest,
            onSuccess = { preparedDownload ->
                handler.post {
                    downloadRequestSender.addDownload(preparedDownload)
                }
            },
            onError = { error ->
                dialogNavigator.displayAlertDialog(
                    title = R.string.error_message_unknown_network_error_title,
                    message = R.string.error_message_download_not_available_request_failed,
                    primaryText = R.string.word_ok,
                )
            },
        )
    }
}
