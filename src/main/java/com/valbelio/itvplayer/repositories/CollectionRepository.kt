/*
 * Fetches a collection by id as a Single, alongside invalidateCache, which callers use to discard
 * whatever the implementation caches.
 */
package com.valbelio.itvplayer.repositories

import com.valbelio.itvplayer.entities.munin.Collection
import io.reactivex.Single

interface CollectionRepository {

    fun getCollectionById(collectionId: String): Single<Collection>

    fun invalidateCache()
}
