/*
 * Exposes a progress-circle state for one downloadable item through LiveData. The base class's
 * observeDBChanges drives it: each repository update is routed to one of the update hooks, and
 * that hook posts a newly built ProgressCircleState. Every state carries an action that calls the
 * shared callback with a DownloadButtonState and, once a download record exists, the
 * OfflineProductionItem. The initial state depends only on canDownload, and queued downloads show
 * zero progress.
 */
package com.valbelio.itvplayer.ui.download

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.valbelio.itvplayer.entities.downloads.DownloadState
import com.valbelio.itvplayer.entities.downloads.OfflineProductionItem
import com.valbelio.itvplayer.entities.feed.DownloadProgressItem
import com.valbelio.itvplayer.infrastructure.threading.SchedulersApplier
import com.valbelio.itvplayer.repositories.OfflineProductionRepository
import com.valbelio.itvplayer.ui.builder.molecule.ProgressCircleStateBuilder
import com.valbelio.itvplayer.ui.molecule.ProgressCircleState

/**
 * ViewModel for the Download Button molecule.
 */
class DownloadButtonViewModel(
    item: DownloadProgressItem,
    offlineProductionRepository: OfflineProductionRepository,
    schedulersApplier: SchedulersApplier,
    downloadButtonClickCallback: (DownloadViewModel.DownloadButtonState, OfflineProductionItem?) -> Unit
) : DownloadViewModel(
    item,
    offlineProductionRepository,
    schedulersApplier,
    downloadButtonClickCallback
) {

    /**
     * Declared before the init block so it exists when observeDBChanges runs: Kotlin initializes
     * properties and init blocks in source order, and the first update can post here during
     * construction. It is seeded with the initial state so observers get a value before any
     * repository emission.
     */
    private val circleStateEmitter = MutableLiveData<ProgressCircleState>(buildInitialState())

    init {
        observeDBChanges()
    }

    val circleStateLiveData: LiveData<ProgressCircleState>
        get() = circleStateEmitter

    override fun updateToInitialState(item: OfflineProductionItem) {
        circleStateEmitter.postValue(buildInitialState())
    }

    override fun updateToDownloadingState(item: OfflineProductionItem) {
        circleStateEmitter.postValue(buildDownloadingCircleState(item))
    }

    /**
     * A completed download for an item that is itself an OfflineProductionItem offers removal
     * (REMOVABLE). Any other item type gets the plain completed state (COMPLETED).
     */
    override fun updateToCompletedState(item: OfflineProductionItem) {
        circleStateEmitter.postValue(
            if (downloadProgressItem is OfflineProductionItem) {
                buildRemoveCompletedCircleState(item)
            } else {
                buildCompletedCircleState(item)
            }
        )
    }

    /**
     * A failed download falls back to the idle or unavailable circle, so the button looks as it
     * did before any download.
     */
    override fun updateToFailedState(item: OfflineProductionItem) {
        circleStateEmitter.postValue(buildInitialState())
    }

    /**
     * onOfflineProductionRemoved is requested without a production id, so only a matching id
     * resets this button.
     */
    override fun onDownloadRemoved(productionId: String) {
        if (productionId == downloadProgressItem.productionId) {
            circleStateEmitter.postValue(buildInitialState())
        }
    }

    fun OfflineProductionItem.isQueued(): Boolean {
        return downloadState == DownloadState.STATE_QUEUED
    }

    /**
     * Chosen from canDownload alone. True gives the idle circle, whose action reports AVAILABLE
     * with a null item. False gives the unavailable circle, which reports UNAVAILABLE with a null
     * item.
     */
    fun buildInitialState(): ProgressCircleState {
        return if (downloadProgressItem.canDownload) {
            buildIdleCircleState()
        } else {
            buildUnavailableCircleState()
        }
    }

    fun buildIdleCircleState(): ProgressCircleState {
        return ProgressCircleStateBuilder.buildIdleCircleState {
            downloadButtonClickCallback.invoke(DownloadViewModel.DownloadButtonState.AVAILABLE, null)
        }
    }

    fun buildUnavailableCircleState(): ProgressCircleState {
        return ProgressCircleStateBuilder.buildUnavailableCircleState {
            downloadButtonClickCallback.invoke(DownloadViewModel.DownloadButtonState.UNAVAILABLE, null)
        }
    }

    /**
     * A queued download shows 0 whatever its stored progress. For example, a queued item with
     * downloadProgress 40 still draws an empty circle. Otherwise downloadProgress is passed
     * through unchanged.
     */
    fun buildDownloadingCircleState(item: OfflineProductionItem): ProgressCircleState {
        return ProgressCircleStateBuilder.buildDownloadingCircleState(
            if (item.isQueued()) {
                0
            } else {
                item.downloadProgress
            }
        ) {
            downloadButtonClickCallback.invoke(DownloadViewModel.DownloadButtonState.DOWNLOADING, item)
        }
    }

    fun buildCompletedCircleState(item: OfflineProductionItem): ProgressCircleState {
        return ProgressCircleStateBuilder.buildCompletedCircleState {
            downloadButtonClickCallback.invoke(DownloadViewModel.DownloadButtonState.COMPLETED, item)
        }
    }

    fun buildRemoveCompletedCircleState(item: OfflineProductionItem): ProgressCircleState {
        return ProgressCircleStateBuilder.buildRemoveCompletedState {
            downloadButtonClickCallback.invoke(DownloadViewModel.DownloadButtonState.REMOVABLE, item)
        }
    }
}
