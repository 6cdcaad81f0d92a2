/*
 * Contract for fetching hero recommendations, with or without a given User, with failures returned
 * inside Result.
 */
package com.valbelio.itvplayer.core.domain.repositories

import com.valbelio.itvplayer.core.model.feed.PersoRecommendationItem
import com.valbelio.itvplayer.core.model.user.User

interface HeroRecommendationsRepository {
    suspend fun getRecommendations(): Result<List<PersoRecommendationItem>>
    suspend fun getRecommendations(user: User): Result<List<PersoRecommendationItem>>
}
