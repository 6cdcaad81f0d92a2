/*
 * Suspending fetch of a collection's Content by id, with an optional limit.
 */
package com.valbelio.itvplayer.dataaccess.services.graphql.muninn

import com.valbelio.itvplayer.core.model.munin.Content

interface CollectionService {

    suspend fun getCollection(collectionId: String, limit: Int? = null): Content
}
