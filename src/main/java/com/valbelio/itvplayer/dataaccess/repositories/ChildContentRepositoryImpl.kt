/*
 * Passes straight through to the service's children's-brands call, with no caching or mapping.
 */
package com.valbelio.itvplayer.dataaccess.repositories

import com.valbelio.itvplayer.core.domain.repositories.ChildContentRepository
import com.valbelio.itvplayer.core.model.feed.Programme
import com.valbelio.itvplayer.dataaccess.services.graphql.muninn.ChildContentService

import javax.inject.Inject

/**
 * The children's brands, as the muninn content API lists them.
 */
class ChildContentRepositoryImpl @Inject constructor(
    private val childContentService: ChildContentService
) : ChildContentRepository {

    /**
     * Any exception the service throws reaches the caller unchanged.
     */
    override suspend fun getChildProgrammes(): List<Programme> = childContentService.getChildrenBrands()
}
