/*
 * Keeps an in-memory list of history items in front of the HistoryPersister. Reads go to the
 * persister until a read finishes with caching enabled; after that the cached list is served
 * directly. Writes update the cache first, then store the whole list through the persister on the
 * IO-to-main schedulers and log any failure.
 */
package com.valbelio.itvplayer.features.history

import com.valbelio.itvplayer.configuration.ApplicationProperties
import com.valbelio.itvplayer.entities.history.HistoryItem
import com.valbelio.itvplayer.infrastructure.logging.Logger
import com.valbelio.itvplayer.infrastructure.threading.SchedulersApplier

import io.reactivex.Single
import io.reactivex.disposables.Disposable

/**
 * Stores history items on the device via the HistoryPersister
 */
class HistoryStoreImpl(
        private val historyPersister: HistoryPersister,
        private val logger: Logger,
        private val schedulersApplier: SchedulersApplier,
        private val applicationProperties: ApplicationProperties
) : HistoryStore {

    /**
     * Set only when a persister read finishes, and then only to the cacheHistory setting, so with
     * caching off every read reloads from storage.
     */
    private var initialized = false

    private var cachedItems: List<HistoryItem> = emptyList()

    override fun clear() {
        cachedItems = emptyList()

        persistCache()
    }

    override val items: Single<List<HistoryItem>> get() {
        if (!initialized) {
            return historyPersister.get()
                    .doOnError { logger.e(TAG, "Failed to retrieve History items", it) }
                    .onErrorReturn { cachedItems }
                    .doOnSuccess { cachedItems = it }
                    .doFinally { initialized = applicationProperties.cacheHistory }
        }
        return Single.just(cachedItems)
    }

    override fun putItem(historyItem: HistoryItem) {
        // Before the first load, the stored list is fetched first, so the new item joins the
        // existing history instead of replacing it with a one-item list.
        val cacheRetrieval = if (!initialized) {
            items.compose(schedulersApplier.applyIoToMainOnSingle())
        } else {
            Single.just(cachedItems)
        }

        cacheRetrieval
                .doFinally {
                    addHistoryItemToCache(historyItem)

                    persistCache()
                }
                .subscribe()
    }

    private fun addHistoryItemToCache(historyItem: HistoryItem) {
        // Keeps one entry per productionId and moves the newest to the end: putting A2 into [A1,
        // B] gives [B, A2].
        cachedItems = cachedItems
                .filterNot { it.production.productionId == historyItem.production.productionId }
                .plus(historyItem)
    }

    private fun persistCache(): Disposable {
        return historyPersister.put(cachedItems)
                .compose(schedulersApplier.applyIoToMainOnSingle())
                .subscribe({}, { logger.e(TAG, "Failed to write History", it) })
    }

    private companion object {
        const val TAG = "HistoryStoreImpl"
    }
}
