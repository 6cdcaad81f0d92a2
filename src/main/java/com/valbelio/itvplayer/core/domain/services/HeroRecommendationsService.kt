/*
 * Service contract for hero recommendations, with or without a User, with failures wrapped in
 * Result.
 */
package com.valbelio.itvplayer.core.domain.services

import com.valbelio.itvplayer.core.model.feed.PersoRecommendationItem
import com.valbelio.itvplayer.core.model.user.User

interface HeroRecommendationsService {
    suspend fun getHeroRecommendations(): Result<List<PersoRecommendationItem>>

    suspend fun getHeroRecommendations(user: User): Result<List<PersoRecommendationItem>>
}
