/*
 * Contract for fetching recommendation rows or tabs related to a given ccid and group, wrapped in
 * a Result.
 */
package com.valbelio.itvplayer.core.domain.repositories

import com.valbelio.itvplayer.core.model.feed.MoreLikeThisGroup
import com.valbelio.itvplayer.core.model.feed.RecommendationRowOrTab

interface MoreLikeThisRepository {
    suspend fun getMoreLikeThis(
        ccid: String,
        group: MoreLikeThisGroup,
        maxItems: Int = 12
    ): Result<List<RecommendationRowOrTab>>
}
