/*
 * Persists recent search results as a Gson-encoded list file in the app's private files directory.
 * Each get and put converts between SearchResult and the storable RxStoreSearchResult.
 */
package com.valbelio.itvplayer.features.search

import au.com.gridstone.rxstore.RxStore
import au.com.gridstone.rxstore.converters.GsonConverter
import com.valbelio.itvplayer.core.domain.device.storage.PrivateFileSystem
import com.valbelio.itvplayer.core.domain.features.recentsearch.SearchPersister
import com.valbelio.itvplayer.core.domain.infrastructure.streams.Irrelevant
import com.valbelio.itvplayer.core.model.search.SearchResult
import com.valbelio.itvplayer.features.history.convertToRxStoreSearchResult
import com.valbelio.itvplayer.features.history.convertToSearchResult
import com.valbelio.itvplayer.features.storedata.RxStoreSearchResult
import io.reactivex.Single
import java.io.File
import javax.inject.Inject

class RxStoreSearchPersister @Inject constructor(
    privateFileSystem: PrivateFileSystem
) : SearchPersister {

    /**
     * The store is built once per instance and bound to the file searchResults under
     * filesDirectory.
     */
    private val store = RxStore.list(
        File(privateFileSystem.filesDirectory.absolutePath + "/searchResults"),
        GsonConverter(),
        RxStoreSearchResult::class.java
    )

    /**
     * A null stored list becomes empty, and entries whose conversion returns null are dropped, so
     * get may return fewer items than were put.
     */
    override fun get(): Single<List<SearchResult>> = store.get().map { storeSearchResults ->
        storeSearchResults?.mapNotNull { it.convertToSearchResult() }
            ?: emptyList()
    }

    override fun put(items: List<SearchResult>): Single<Irrelevant> {
        // The stored list itself is discarded, and completion is signalled as Irrelevant.INSTANCE.
        return store.observePut(items.map(SearchResult::convertToRxStoreSearchResult)).map { Irrelevant.INSTANCE }
    }
}
