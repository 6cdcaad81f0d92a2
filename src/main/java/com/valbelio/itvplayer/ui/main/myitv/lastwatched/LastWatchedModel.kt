package com.valbelio.itvplayer.ui.main.myitv.lastwatched

import androidx.compose.runtime.internal.StabilityInferred

import com.valbelio.itvplayer.database.OfflineProductionDatabaseService
import com.valbelio.itvplayer.entities.downloads.OfflineProductionItem
import com.valbelio.itvplayer.repositories.ContinueWatchingRepository

import io.reactivex.Flowable

@StabilityInferred(parameters = 0)
class LastWatchedModel(
    private val offlineProductionRepository: OfflineProductionDatabaseService,
    private val continueWatchingRepository: ContinueWatchingRepository,
    private val lastWatchedViewModelCreator: MoleculeLastWatchedItemCreator,
) {

    /**
     * Each list the repository emits is turned into adapter items, so the screen updates whenever
     * the continue-watching data changes.
     */
    fun fetchContinueWatchingItems(): Flowable<List<MoleculeLastWatchedAdapterItem>> =
        continueWatchingRepository.getContinueWatchingItems()
            .map { lastWatchedViewModelCreator.createLastWatchedItemModels(it) }

    /**
     * Returns a subscription to the downloaded production with id of [productionId].
     *
     * @param productionId The id of the production which we would like to observe
     */
    fun fetchOfflineProductionItemWithId(productionId: String): Flowable<OfflineProductionItem> =
            offlineProductionRepository.getRealtimeProductionById(productionId)

    /**
     * Clearing the model also runs the item creator's own cleanup. LastWatchedViewModel calls this
     * from onCleared.
     */
    fun onClear() {
        lastWatchedViewModelCreator.onClear()
    }
}
