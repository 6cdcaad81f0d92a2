/*
 * Fetches recommendation rows or tabs, either for a user and section key or for a key alone, with
 * the outcome reported as a Result.
 */
package com.valbelio.itvplayer.core.domain.repositories

import com.valbelio.itvplayer.core.model.feed.RecommendationKey
import com.valbelio.itvplayer.core.model.feed.RecommendationRowOrTab
import com.valbelio.itvplayer.core.model.user.User

/**
 * Recommendation rows for the user or for a recommendation key.
 */
interface RecommendationsRepository {
    suspend fun getRecommendations(
        user: User,
        sectionId: RecommendationKey
    ): Result<List<RecommendationRowOrTab>>

    suspend fun getRecommendations(
        recommendationKey: RecommendationKey
    ): Result<List<RecommendationRowOrTab>>
}

