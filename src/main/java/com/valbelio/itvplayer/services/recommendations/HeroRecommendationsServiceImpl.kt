/*
 * Fetches hero recommendations, either anonymously or for a signed-in user, and maps each raw
 * response to a PersoRecommendationItem. Both paths build query parameters from the broadcaster
 * and premium providers, call the matching HeroRecommendationsApi overload and map the list in
 * order. All of this runs inside safeApiCallImproved, and the Result it produces is returned to
 * the caller.
 */
package com.valbelio.itvplayer.services.recommendations

import com.valbelio.itvplayer.core.domain.broadcaster.BroadcasterProvider
import com.valbelio.itvplayer.core.domain.features.premium.PremiumInfoProvider
import com.valbelio.itvplayer.core.domain.services.HeroRecommendationsService
import com.valbelio.itvplayer.core.domain.utils.safeApiCallImproved
import com.valbelio.itvplayer.core.model.feed.PersoRecommendationItem
import com.valbelio.itvplayer.core.model.user.User
import com.valbelio.itvplayer.services.common.requests.createAuthorisationToken

class HeroRecommendationsServiceImpl(
    private val heroRecommendationsApi: HeroRecommendationsApi,
    private val persoRecommendationsMapper: PersoRecommendationsMapper,
    private val broadcasterProvider: BroadcasterProvider,
    private val premiumInfoProvider: PremiumInfoProvider,
) : HeroRecommendationsService {

    override suspend fun getHeroRecommendations(): Result<List<PersoRecommendationItem>> {
        return safeApiCallImproved {
            // Query parameters are rebuilt on every call, so they follow the current broadcaster
            // and premium state.
            val queryParams =
                RecommendationsServiceUtils.createQueryParams(
                    broadcasterProvider,
                    premiumInfoProvider,
                )

            val response = heroRecommendationsApi.getHeroRecommendations(queryParams)
            mapRecommendationResponse(response)
        }
    }

    /**
     * Signed-in variant; it also builds an authorisation token from the user and passes user.id as
     * the path segment.
     */
    override suspend fun getHeroRecommendations(user: User): Result<List<PersoRecommendationItem>> {
        return safeApiCallImproved {
            val queryParams =
                RecommendationsServiceUtils.createQueryParams(
                    broadcasterProvider,
                    premiumInfoProvider,
                )

            val token = createAuthorisationToken(user)
            val response =
                heroRecommendationsApi.getHeroRecommendations(token, user.id, queryParams)
            mapRecommendationResponse(response)
        }
    }

    /**
     * Maps one item per raw response and keeps the list order, so an empty response gives an empty
     * list.
     */
    private fun mapRecommendationResponse(
        response: List<RawPersoRecommendationResponse>,
    ): List<PersoRecommendationItem> = response.map(persoRecommendationsMapper::map)
}
