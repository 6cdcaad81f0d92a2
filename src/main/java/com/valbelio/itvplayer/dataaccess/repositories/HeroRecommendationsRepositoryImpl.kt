/*
 * Supplies hero recommendation lists by passing fetchListResult a cache key, the item class, the
 * shared Cache and a lambda that calls HeroRecommendationsService. The two overloads differ only
 * in the key and in whether the service call receives a User.
 */
package com.valbelio.itvplayer.dataaccess.repositories

import com.valbelio.itvplayer.core.domain.repositories.HeroRecommendationsRepository
import com.valbelio.itvplayer.core.domain.services.HeroRecommendationsService
import com.valbelio.itvplayer.core.model.feed.PersoRecommendationItem
import com.valbelio.itvplayer.core.model.user.User
import com.valbelio.itvplayer.dataaccess.cache.Cache
import com.valbelio.itvplayer.dataaccess.cache.fetchListResult

private const val KEY_HERO_RECOMMENDATION = "KEY_HERO_RECOMMENDATION"
/**
 * The %s is filled with the user's id, so each user gets a separate key; an id of 42 gives
 * KEY_HERO_RECOMMENDATION_FOR_42.
 */
private const val KEY_HERO_RECOMMENDATION_FOR = "KEY_HERO_RECOMMENDATION_FOR_%s"

class HeroRecommendationsRepositoryImpl(
    private val heroRecommendationsService: HeroRecommendationsService,
    private val cache: Cache,
) : HeroRecommendationsRepository {
    /**
     * Without a user, every call uses the same fixed key.
     */
    override suspend fun getRecommendations(): Result<List<PersoRecommendationItem>> =
        fetchListResult(
            KEY_HERO_RECOMMENDATION,
            PersoRecommendationItem::class,
            cache,
        ) {
            heroRecommendationsService.getHeroRecommendations()
        }

    override suspend fun getRecommendations(user: User): Result<List<PersoRecommendationItem>> =
        fetchListResult(
            KEY_HERO_RECOMMENDATION_FOR.format(user.id),
            PersoRecommendationItem::class,
            cache,
        ) {
            heroRecommendationsService.getHeroRecommendations(user)
        }
}
