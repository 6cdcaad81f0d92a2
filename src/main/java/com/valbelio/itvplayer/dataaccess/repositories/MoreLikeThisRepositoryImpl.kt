/*
 * Gets recommendation rows or tabs related to a ccid by handing fetchListResult a cache key, the
 * element class, the cache and the recommendations service call, and returning the Result that
 * fetchListResult produces.
 */
package com.valbelio.itvplayer.dataaccess.repositories

import com.valbelio.itvplayer.core.domain.repositories.MoreLikeThisRepository
import com.valbelio.itvplayer.core.domain.services.RecommendationsService
import com.valbelio.itvplayer.core.model.feed.MoreLikeThisGroup
import com.valbelio.itvplayer.core.model.feed.RecommendationRowOrTab
import com.valbelio.itvplayer.dataaccess.cache.Cache
import com.valbelio.itvplayer.dataaccess.cache.fetchListResult

class MoreLikeThisRepositoryImpl(
    private val recommendationsService: RecommendationsService,
    private val cache: Cache
) : MoreLikeThisRepository {

    override suspend fun getMoreLikeThis(
        ccid: String, group: MoreLikeThisGroup, maxItems: Int
    ): Result<List<RecommendationRowOrTab>> =
        fetchListResult(
            "KEY_MORE_LIKE_THIS_${ccid}",
            RecommendationRowOrTab::class,
            cache,
            serviceCall = {
                recommendationsService.getMoreLikeThis(ccid, group, maxItems)
            })
}
