/*
 * Hands a collection page request straight to the repository, passing on only the collection id
 * from the parameters.
 */
package com.valbelio.itvplayer.domain.collection

import com.valbelio.itvplayer.domain.DomainResponse
import com.valbelio.itvplayer.domain.UseCase

import javax.inject.Inject

class GetCollectionPageUseCase @Inject constructor(
    private val collectionPageRepository: CollectionPageRepository
) : UseCase<CollectionPageParameters, CollectionPageDomainEntity> {

    override suspend operator fun invoke(params: CollectionPageParameters): DomainResponse<CollectionPageDomainEntity> {
        // The repository's DomainResponse is returned unchanged, with no mapping or handling added
        // here.
        return collectionPageRepository.getCollectionPageByCollectionId(params.collectionId)
    }
}
