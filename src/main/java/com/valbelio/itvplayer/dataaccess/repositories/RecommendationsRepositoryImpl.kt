/*
 * Loads rows or tabs of recommendations as a Result, either for a given user or with no user,
 * through the shared cache helper fetchListResult. Both overloads ask the RecommendationKey for a
 * cache key and a cache duration. They pass these, with the element class and the cache, to
 * fetchListResult, whose lambda calls the matching RecommendationsService method.
 */
package com.valbelio.itvplayer.dataaccess.repositories

import com.valbelio.itvplayer.core.domain.repositories.RecommendationsRepository
import com.valbelio.itvplayer.core.domain.services.RecommendationsService
import com.valbelio.itvplayer.core.model.feed.RecommendationKey
import com.valbelio.itvplayer.core.model.feed.RecommendationRowOrTab
import com.valbelio.itvplayer.core.model.user.User
import com.valbelio.itvplayer.dataaccess.cache.Cache
import com.valbelio.itvplayer.dataaccess.cache.fetchListResult

class RecommendationsRepositoryImpl(
    private val recommendationsService: RecommendationsService,
    private val cache: Cache
) : RecommendationsRepository {

    override suspend fun getRecommendations(
        user: User,
        sectionId: RecommendationKey
    ): Result<List<RecommendationRowOrTab>> {
        // The user is handed to cacheKey here, while the user-less overload below passes null for
        // the same step.
        val key = sectionId.cacheKey(user)
        // Each key supplies its own duration, so different sections can be cached for different
        // lengths of time.
        val cacheDuration = sectionId.cacheDuration()
        return fetchListResult<RecommendationRowOrTab>(
            key,
            RecommendationRowOrTab::class,
            cache,
            cacheDuration = cacheDuration
        ) {
            recommendationsService.getRecommendationsForUser(user, sectionId)
        }
    }

    override suspend fun getRecommendations(
        recommendationKey: RecommendationKey
    ): Result<List<RecommendationRowOrTab>> {
        // Null stands in for the user when building the key for a request made without one.
        val key = recommendationKey.cacheKey(null)
        val cacheDuration = recommendationKey.cacheDuration()
        return fetchListResult<RecommendationRowOrTab>(
            key,
            RecommendationRowOrTab::class,
            cache,
            cacheDuration = cacheDuration
        ) {
            recommendationsService.getRecommendations(recommendationKey)
        }
    }
}
