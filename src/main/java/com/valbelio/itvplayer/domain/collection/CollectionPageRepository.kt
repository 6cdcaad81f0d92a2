package com.valbelio.itvplayer.domain.collection

import com.valbelio.itvplayer.domain.DomainResponse

/**
 * Supplies collection pages wrapped in DomainResponse, which the use case passes on unchanged.
 */
interface CollectionPageRepository {
    /**
     * Gets the collection page for a collection id.
     */
    suspend fun getCollectionPageByCollectionId(collectionId: String): DomainResponse<CollectionPageDomainEntity>
}
