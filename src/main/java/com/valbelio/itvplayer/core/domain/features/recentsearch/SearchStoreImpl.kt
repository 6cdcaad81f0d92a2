/*
 * Keeps recent search results in memory, loading them once from the persister and writing the
 * whole list back after each change. getItems fills the cache on first use, and putItem waits for
 * that load before inserting, so the two share items and itemsLoaded. Live results are never
 * stored, and the list is capped at numberRecentSearchTerms entries.
 */
package com.valbelio.itvplayer.core.domain.features.recentsearch

import com.valbelio.itvplayer.core.domain.configuration.ApplicationProperties
import com.valbelio.itvplayer.core.domain.infrastructure.logging.Logger
import com.valbelio.itvplayer.core.domain.infrastructure.threading.SchedulersApplier
import com.valbelio.itvplayer.core.model.search.SearchResult
import io.reactivex.Single

class SearchStoreImpl(
    private val persister: SearchPersister,
    private val logger: Logger,
    private val schedulers: SchedulersApplier,
    private val applicationProperties: ApplicationProperties
) : SearchStore {

    companion object {
        private const val TAG = "SearchStoreImpl"
    }

    /**
     * Meaningful only once itemsLoaded is true; before that it is the empty default.
     */
    private var items: List<SearchResult> = emptyList()
    private var itemsLoaded = false

    /**
     * Saves the whole current list without waiting; a failed write is only logged, and the
     * in-memory list is left as it is.
     */
    private fun persistItems() {
        persister.put(items).compose(schedulers.applyIoToMainOnSingle()).subscribe(
            { /* NO OP */ },
            { throwable -> logger.e(TAG, "Failed to save items from searchStore", throwable) }
        )
    }

    override fun clear() {
        items = emptyList()
        persistItems()
    }

    /**
     * A failed load is logged and becomes an empty list, and doFinally sets the flag either way,
     * so later calls return the cache instead of retrying.
     */
    override fun getItems(): Single<List<SearchResult>> {
        return if (itemsLoaded) {
            Single.just(items)
        } else {
            persister.get()
                .doOnError { throwable ->
                    logger.e(TAG, "Failed to load items from searchStore", throwable)
                }
                .onErrorReturn { emptyList() }
                .doOnSuccess { loadedItems -> items = loadedItems }
                .doFinally { itemsLoaded = true }
        }
    }

    override fun putItem(searchResult: SearchResult) {
        if (searchResult.isLive) {
            return
        }
        // Example with a limit of 5: five stored items plus a new key make six, and take drops the
        // last one. Seven items left over from a higher limit are first cut to four, then the new
        // one is added, giving five.
        val getScheduledItems = if (!itemsLoaded) {
            getItems().compose(schedulers.applyIoToMainOnSingle())
        } else {
            Single.just(items)
        }
        // Runs after the load finishes, whether it succeeded or failed, and nothing runs until
        // subscribe is called.
        getScheduledItems.doFinally {
            items = when {
                items.size <= applicationProperties.numberRecentSearchTerms -> {
                    items.replaceExistingOrAddAsHead(searchResult)
                        .take(applicationProperties.numberRecentSearchTerms)
                }
                else -> {
                    (items.take(applicationProperties.numberRecentSearchTerms - 1))
                        .replaceExistingOrAddAsHead(searchResult)
                }
            }
            persistItems()
        }.subscribe()
    }
}

/**
 * The same search (by key) is replaced where it stands; a new one goes first.
 */
private fun List<SearchResult>.replaceExistingOrAddAsHead(searchResult: SearchResult): List<SearchResult> =
    if (any { it.key == searchResult.key }) {
        // An existing entry keeps its position, so re-searching a term does not move it to the
        // front.
        map { if (it.key == searchResult.key) searchResult else it }
    } else {
        listOf(searchResult) + this
    }
