/*
 * Base ViewModel that ties one downloadable item to the offline production repository and turns
 * each download record into a call to a state hook. A subclass must call observeDBChanges once its
 * own state holder exists. That call renders any record already in hand, then subscribes to record
 * updates for the production and to the removal stream, with both delivered through the schedulers
 * applier. Both subscriptions stay in compositeDisposable until onCleared disposes it.
 */
package com.valbelio.itvplayer.ui.download

import androidx.lifecycle.ViewModel
import com.valbelio.itvplayer.entities.downloads.OfflineProductionItem
import com.valbelio.itvplayer.entities.downloads.isCompleted
import com.valbelio.itvplayer.entities.downloads.isFailed
import com.valbelio.itvplayer.entities.downloads.isInProgress
import com.valbelio.itvplayer.entities.feed.DownloadProgressItem
import com.valbelio.itvplayer.infrastructure.threading.SchedulersApplier
import com.valbelio.itvplayer.repositories.OfflineProductionRepository
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

abstract class DownloadViewModel(
    val downloadProgressItem: DownloadProgressItem,
    val offlineProductionRepository: OfflineProductionRepository,
    val schedulersApplier: SchedulersApplier,
    val downloadButtonClickCallback: (DownloadButtonState, OfflineProductionItem?) -> Unit
) : ViewModel() {

    val compositeDisposable = CompositeDisposable()

    /**
     * A member extension, so it can only be used inside this class and its subclasses to register
     * a subscription for disposal.
     */
    fun Disposable.addToDisposables() {
        compositeDisposable.add(this)
    }

    /**
     * Disposing here ends both repository subscriptions, so no update hook runs from them after
     * the ViewModel is cleared.
     */
    public override fun onCleared() {
        compositeDisposable.dispose()
    }

    /**
     * When the item already is an OfflineProductionItem, its state is applied at once without
     * waiting for the repository's first emission. Null records from the repository are skipped,
     * and errors on either stream are only printed.
     */
    fun observeDBChanges() {
        if (downloadProgressItem is OfflineProductionItem) {
            updateDownloadComponent(downloadProgressItem)
        }
        offlineProductionRepository.getOfflineProductionById(downloadProgressItem.productionId)
            .compose(schedulersApplier.applyIoToMainOnFlowable())
            .subscribe({ item -> item?.let { updateDownloadComponent(it) } }, { it.printStackTrace() })
            .addToDisposables()
        offlineProductionRepository.onOfflineProductionRemoved()
            .compose(schedulersApplier.applySingleToMainOnObservable())
            .subscribe({ onDownloadRemoved(it) }, { it.printStackTrace() })
            .addToDisposables()
    }

    /**
     * Checks in-progress first, then completed, then failed, so the first matching predicate wins;
     * a state none of them accepts throws. Inside the subscription, RxJava routes that exception
     * to the error handler, which prints it and ends the subscription. From the direct call in
     * observeDBChanges, the exception escapes the constructor.
     */
    fun updateDownloadComponent(item: OfflineProductionItem) {
        when {
            item.downloadState.isInProgress() -> updateToDownloadingState(item)
            item.downloadState.isCompleted() -> updateToCompletedState(item)
            item.downloadState.isFailed() -> updateToFailedState(item)
            else -> throw IllegalStateException("Unexpected Download State")
        }
    }

    abstract fun updateToInitialState(item: OfflineProductionItem)

    abstract fun updateToDownloadingState(item: OfflineProductionItem)

    abstract fun updateToCompletedState(item: OfflineProductionItem)

    abstract fun updateToFailedState(item: OfflineProductionItem)

    abstract fun onDownloadRemoved(productionId: String)

    /**
     * Passed to the click callback to say which state the button was in when its action fired.
     * AVAILABLE and UNAVAILABLE come with a null item; the other states come with the current
     * record.
     */
    enum class DownloadButtonState {
        UNAVAILABLE, AVAILABLE, DOWNLOADING, COMPLETED, REMOVABLE
    }
}
