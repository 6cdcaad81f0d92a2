/*
 * Fetches sponsorship content, a collection banner or tile, for an area and returns a Result
 * rather than throwing. The optional names narrow the request and default to null.
 */
package com.valbelio.itvplayer.core.domain.adserved

import com.valbelio.itvplayer.core.model.sponsorship.Area
import com.valbelio.itvplayer.core.model.sponsorship.CollectionBanner
import com.valbelio.itvplayer.core.model.sponsorship.CollectionTile

interface AdservedRepository {
    suspend fun getCollectionBanner(
        area: Area,
        collectionName: String? = null,
        categoryName: String? = null,
        channelName: String? = null,
    ): Result<CollectionBanner>

    suspend fun getCollectionTile(
        area: Area,
        collectionName: String? = null,
        categoryName: String? = null,
    ): Result<CollectionTile>
}
