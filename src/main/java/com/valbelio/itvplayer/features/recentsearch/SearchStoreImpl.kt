/*
 * Keeps an in-memory list of recent searches, loading it from the persister and writing the whole
 * list back after every change. getItems reads storage until the store is marked initialized,
 * putItem makes sure a load has been attempted before prepending, and clear empties both memory
 * and storage. The cached list and the initialized flag are shared by all these paths.
 */
package com.valbelio.itvplayer.features.recentsearch

import com.valbelio.itvplayer.configuration.ApplicationProperties
import com.valbelio.itvplayer.entities.search.SearchResult
import com.valbelio.itvplayer.infrastructure.logging.Logger
import com.valbelio.itvplayer.infrastructure.threading.SchedulersApplier
import io.reactivex.Single
import io.reactivex.disposables.Disposable

class SearchStoreImpl(
    private val searchPersister: SearchPersister,
    private val logger: Logger,
    private val schedulersApplier: SchedulersApplier,
    private val applicationProperties: ApplicationProperties
) : SearchStore {

    private var cachedItems = listOf<SearchResult>()
    private var initialized = false
    private val MAX_RECENT_SEARCHES = 4
        
    
    override fun getItems(): Single<List<SearchResult>> {
        // initialized is taken from cacheHistory in doFinally, so when that property is false
        // every call goes back to the persister.
        return when (initialized) {
            false -> searchPersister.get()
                .doOnError { logger.e(TAG, "Failed to retrieve Search results", it) }
                .onErrorReturn { cachedItems }
                .doOnSuccess { result -> cachedItems = result }
                .doFinally { initialized = applicationProperties.cacheHistory }
            true -> Single.just(cachedItems)
        }
    }
    
    override fun putItem(searchResult: SearchResult) {
        when (initialized) {
            false -> getItems().compose(schedulersApplier.applyIoToMainOnSingle())
            true -> Single.just(cachedItems)
        }.doFinally {
            addSearchResultToCache(searchResult)
            persistCache()
        }.subscribe()
    }
    
    private fun addSearchResultToCache(
        searchResult: SearchResult
    ) {
        // Puts the new result first, drops any entry with the same resultId and keeps four others;
        // for example [B,C,A,D,E] plus A gives [A,B,C,D,E], at most five items.
        cachedItems = listOf(searchResult) + cachedItems.filter {
            it.resultId.value != searchResult.resultId.value
        }.take(MAX_RECENT_SEARCHES)
    }
    
    override fun clear() {
        cachedItems = listOf()
        persistCache()
    }
    
    private fun persistCache(): Disposable =
        searchPersister
            .put(cachedItems)
            .compose(schedulersApplier.applyIoToMainOnSingle())
            .subscribe(
                {},
                { logger.e(TAG, "Failed to write search result", it) }
            )
    
    companion object {
        private const val TAG = "SearchStoreImpl"
    }
}
