/*
 * Exposes the download state of one item as text in an AtomLiveText instead of a circle. It
 * follows the same flow as the circle variant: the base class routes repository updates to the
 * update hooks, and each hook posts a LiveTextWrapper. When the item is itself an
 * OfflineProductionItem, the downloading, completed and failed states are texts with progress,
 * days to DRM expiry or a failure message, and they have no click action. For other items these
 * states carry callbacks or fall back to the initial state.
 */
package com.valbelio.itvplayer.ui.download

import com.valbelio.itvplayer.core.ui.time.TimeFormat
import com.valbelio.itvplayer.entities.downloads.OfflineProductionItem
import com.valbelio.itvplayer.entities.feed.DownloadProgressItem
import com.valbelio.itvplayer.infrastructure.threading.SchedulersApplier
import com.valbelio.itvplayer.repositories.OfflineProductionRepository
import com.valbelio.itvplayer.ui.atom.AtomLiveText
import com.valbelio.itvplayer.ui.atom.LiveTextWrapper
import com.valbelio.itvplayer.ui.builder.atom.AtomLiveTextBuilder

class DownloadTextButtonViewModel(
    item: DownloadProgressItem,
    offlineProductionRepository: OfflineProductionRepository,
    schedulersApplier: SchedulersApplier,
    val timeFormat: TimeFormat,
    downloadButtonClickCallback: (DownloadViewModel.DownloadButtonState, OfflineProductionItem?) -> Unit
) : DownloadViewModel(
    item,
    offlineProductionRepository,
    schedulersApplier,
    downloadButtonClickCallback
) {

    /**
     * Built before init runs observeDBChanges, because that call can post to it during
     * construction. It starts from the canDownload-based initial state.
     */
    val atomLiveText = AtomLiveText(buildInitialState())

    init {
        observeDBChanges()
    }

    override fun updateToInitialState(item: OfflineProductionItem) {
        atomLiveText.postValue(buildInitialState())
    }

    /**
     * Offline items show progress text with no action. Other items show a downloading text whose
     * action reports DOWNLOADING with the item.
     */
    override fun updateToDownloadingState(item: OfflineProductionItem) {
        atomLiveText.postValue(
            if (downloadProgressItem is OfflineProductionItem) {
                AtomLiveTextBuilder.buildDownloadingStateWithProgress(
                    item.downloadProgress
                )
            } else {
                AtomLiveTextBuilder.buildDownloadingState {
                    downloadButtonClickCallback.invoke(
                        DownloadViewModel.DownloadButtonState.DOWNLOADING,
                        item
                    )
                }
            }
        )
    }

    /**
     * Offline items show how many days remain before DRM expiry. Other items get a completed text
     * whose action reports COMPLETED.
     */
    override fun updateToCompletedState(item: OfflineProductionItem) {
        atomLiveText.postValue(
            if (downloadProgressItem is OfflineProductionItem) {
                buildCompletedStateWithExpiryDays(item)
            } else {
                buildCompletedState(item)
            }
        )
    }

    /**
     * Offline items keep a visible failed state. Other items revert to idle or unavailable, so
     * only offline items show the failure.
     */
    override fun updateToFailedState(item: OfflineProductionItem) {
        atomLiveText.postValue(
            if (downloadProgressItem is OfflineProductionItem) {
                AtomLiveTextBuilder.buildFailedState()
            } else {
                buildInitialState()
            }
        )
    }

    /**
     * Removals of other productions arrive on the same stream and are ignored.
     */
    override fun onDownloadRemoved(productionId: String) {
        if (productionId == downloadProgressItem.productionId) {
            atomLiveText.postValue(buildInitialState())
        }
    }

    /**
     * True canDownload gives an idle text reporting AVAILABLE; false gives an unavailable text
     * reporting UNAVAILABLE. Both pass a null item.
     */
    fun buildInitialState(): LiveTextWrapper {
        return if (downloadProgressItem.canDownload) {
            buildIdleState()
        } else {
            buildUnavailableState()
        }
    }

    fun buildIdleState(): LiveTextWrapper {
        return AtomLiveTextBuilder.buildIdleState {
            downloadButtonClickCallback.invoke(DownloadViewModel.DownloadButtonState.AVAILABLE, null)
        }
    }

    fun buildUnavailableState(): LiveTextWrapper {
        return AtomLiveTextBuilder.buildUnavailableCircleState {
            downloadButtonClickCallback.invoke(
                DownloadViewModel.DownloadButtonState.UNAVAILABLE,
                null
            )
        }
    }

    fun buildCompletedState(item: OfflineProductionItem): LiveTextWrapper {
        return AtomLiveTextBuilder.buildCompletedState {
            downloadButtonClickCallback.invoke(DownloadViewModel.DownloadButtonState.COMPLETED, item)
        }
    }

    /**
     * The day count comes from timeUtils.inclusiveDifferenceInDays applied to drmExpiryDate, so it
     * follows that helper's inclusive rule. The resulting text has no action.
     */
    fun buildCompletedStateWithExpiryDays(item: OfflineProductionItem): LiveTextWrapper {
        val days = timeFormat.timeUtils.inclusiveDifferenceInDays(item.drmExpiryDate)
        return AtomLiveTextBuilder.buildCompletedStateWithExpiryDays(
            days
        )
    }
}
