/*
 * Declares a suspend lookup of a collection page's Content by id, with an optional limit.
 */
package com.valbelio.itvplayer.core.domain.collection

import com.valbelio.itvplayer.core.model.munin.Content

interface CollectionRepository {
    suspend fun getCollectionPageById(id: String, limit: Int? = null): Content?
}
