/*
 * Reacts to two download events. onDownloadError looks up the failed item's production by id and,
 * once it is found, shows an alert naming its programme. onDownloadQueued only checks connectivity
 * and, when offline, sends one event through downloadEventNotifierWrapper.
 */
package com.valbelio.itvplayer.ui.download

import com.valbelio.itvplayer.core.domain.database.OfflineProductionDatabaseService
import com.valbelio.itvplayer.core.domain.device.ConnectionInfoProvider
import com.valbelio.itvplayer.core.domain.features.downloads.DownloadErrorPresenter
import com.valbelio.itvplayer.core.domain.features.tracking.events.userjourney.DownloadSwitchedFromWifiToOfflineErrorEvent
import com.valbelio.itvplayer.core.domain.infrastructure.threading.SchedulersApplier
import com.valbelio.itvplayer.core.domain.resources.ResourceProvider
import com.valbelio.itvplayer.core.model.downloads.ExoDownload
import com.valbelio.itvplayer.exoplayer.downloads.events.DownloadEventNotifierWrapper
import com.valbelio.itvplayer.ui.R
import com.valbelio.itvplayer.ui.common.mothers.MotherPresenter
import com.valbelio.itvplayer.ui.dialogs.DialogNavigator
import javax.inject.Inject

/**
 * Shows download errors through the [DialogNavigator] and sends a
 * [DownloadSwitchedFromWifiToOfflineErrorEvent] when a download is queued while offline.
 */
class DownloadErrorPresenterImpl @Inject constructor(
    private val offlineProductionDatabaseService: OfflineProductionDatabaseService,
    private val connectionInfoProvider: ConnectionInfoProvider,
    private val downloadEventNotifierWrapper: DownloadEventNotifierWrapper,
    private val dialogNavigator: DialogNavigator,
    private val resourceProvider: ResourceProvider,
    private val schedulersApplier: SchedulersApplier,
) : DownloadErrorPresenter, MotherPresenter() {

    override fun onDownloadError(download: ExoDownload) {
        // The lookup is composed with applyIoToMainOnSingle, so the alert is shown from the
        // scheduler it delivers on; if the lookup fails, only the stack trace is printed and no
        // dialog appears.
        val disposable = offlineProductionDatabaseService.getProductionById(download.productionId)
            .compose(schedulersApplier.applyIoToMainOnSingle())
            .subscribe(
                { production ->
                    dialogNavigator.displayAlertDialog(
                        title = resourceProvider.getString(R.string.downloads_ended_dialog_title),
                        message = resourceProvider.getString(
                            R.string.error_download_failure,
                            production.offlineProduction.programmeTitle,
                        ),
                        primaryText = resourceProvider.getString(
                            R.string.word_ok,
                        ),
                    )
                },
                { it.printStackTrace() },
            )

        // The subscription is passed to MotherPresenter's addToDisposables rather than kept in a
        // field here, so its lifetime follows that base class.
        disposable.addToDisposables()
    }

    override fun onDownloadQueued() {
        // The check runs only when the download is queued; a download queued while online sends
        // nothing here, even if the connection drops later.
        if (connectionInfoProvider.isOffline()) {
            downloadEventNotifierWrapper.sendDownloadEvent(
                event = DownloadSwitchedFromWifiToOfflineErrorEvent,
            )
        }
    }
}
