/*
 * Fetches recommendation rails and watch-next lists from RecommendationsApi, building each
 * request's query map with createQueryParams. The three rail methods run their request inside
 * safeApiCallImproved, return a Result, and convert the raw section into rows through
 * mapRecommendationResponse. The watch-next method returns an Rx Single and converts each item
 * into WatchNext itself. The disabled flag in PersistentStorageReader makes getRecommendations,
 * getRecommendationsForUser and getWatchNextRecommendations return an empty list without any
 * request, while getMoreLikeThis never reads it.
 */
package com.valbelio.itvplayer.services.recommendations

import com.valbelio.itvplayer.core.domain.broadcaster.BroadcasterProvider
import com.valbelio.itvplayer.core.domain.device.storage.PersistentStorageReader
import com.valbelio.itvplayer.core.domain.features.premium.PremiumInfoProvider
import com.valbelio.itvplayer.core.domain.services.RecommendationsService
import com.valbelio.itvplayer.core.domain.utils.safeApiCallImproved
import com.valbelio.itvplayer.core.model.feed.MoreLikeThisGroup
import com.valbelio.itvplayer.core.model.feed.RecommendationKey
import com.valbelio.itvplayer.core.model.feed.RecommendationRowOrTab
import com.valbelio.itvplayer.core.model.feed.Tier.Companion.toTier
import com.valbelio.itvplayer.core.model.user.User
import com.valbelio.itvplayer.core.model.watchnext.WatchNext
import com.valbelio.itvplayer.services.common.requests.TokenScope
import com.valbelio.itvplayer.services.common.requests.createAuthorisationToken
import com.valbelio.itvplayer.services.recommendations.RecommendationsServiceUtils.MORE_LIKE_THIS_SECTION_ID
import com.valbelio.itvplayer.services.recommendations.RecommendationsServiceUtils.MORE_LIKE_THIS_VERSION
import com.valbelio.itvplayer.services.recommendations.RecommendationsServiceUtils.OWJ_RAIL_VERSION
import com.valbelio.itvplayer.services.recommendations.RecommendationsServiceUtils.RFY_RAIL_VERSION
import com.valbelio.itvplayer.services.recommendations.RecommendationsServiceUtils.SECTION_ID_KEY
import com.valbelio.itvplayer.services.recommendations.RecommendationsServiceUtils.USER_ID_KEY
import com.valbelio.itvplayer.services.recommendations.RecommendationsServiceUtils.createQueryParams

import io.reactivex.Single

class RecommendationsServiceImpl(
    private val api: RecommendationsApi,
    private val storageReader: PersistentStorageReader,
    private val mapper: RecommendationsMapper,
    private val broadcasterProvider: BroadcasterProvider,
    private val premiumInfoProvider: PremiumInfoProvider
) : RecommendationsService {

    /**
     * Creates a map with the query required by API recommendations
     */
    private fun createQuery(key: RecommendationKey) = createQueryParams(
        broadcasterProvider = broadcasterProvider,
        premiumInfoProvider = premiumInfoProvider,
        max = 12,
        version = RFY_RAIL_VERSION
    ).apply {
        // The shared builder is called without a sectionId, so the key is added here, giving for
        // example size "12", version RFY_RAIL_VERSION and section_id set to key.value on top of
        // the four base entries.
        put(SECTION_ID_KEY, key.value)
    }

    /**
     * Keeps rail order and passes railIndex through unchanged rather than recomputing it.
     */
    private fun mapRecommendationResponse(
        recommendationSection: RawRecommendationSection
    ): List<RecommendationRowOrTab> {
        // A rail whose tiles map to an empty list becomes null in takeIf and is dropped by
        // mapNotNull, so three rails with the second one empty yield two rows.
        return recommendationSection.rails
            .mapNotNull { rawRail ->
                rawRail.tiles.map { rawTile -> mapper.map(rawTile) }
                    .takeIf { it.isNotEmpty() }
                    ?.let { RecommendationRowOrTab(rawRail.railExternalId, rawRail.railName, it, rawRail.railIndex) }
        }
    }

    /**
     * Unlike the other rail methods, this request is sent even when recommendations are disabled
     * in storage; maxItems becomes the size entry and the group its lowercased name.
     */
    override suspend fun getMoreLikeThis(
        ccid: String,
        group: MoreLikeThisGroup,
        maxItems: Int
    ): Result<List<RecommendationRowOrTab>> =
        safeApiCallImproved {
            api.getRecommendations(
                createQueryParams(
                    broadcasterProvider = broadcasterProvider,
                    premiumInfoProvider = premiumInfoProvider,
                    max = maxItems,
                    version = MORE_LIKE_THIS_VERSION,
                    group = group,
                    sectionId = MORE_LIKE_THIS_SECTION_ID,
                    ccid = ccid
                )
            ).let(::mapRecommendationResponse)
        }

    override suspend fun getRecommendations(key: RecommendationKey): Result<List<RecommendationRowOrTab>> {
        // Checked before any request, so a disabled user gets a successful empty result rather
        // than a failure.
        if (storageReader.areRecommendationsDisabled()) {
            return Result.success(emptyList())
        }

        return safeApiCallImproved {
            api.getRecommendations(
                createQuery(
                    key
                )
            ).let(::mapRecommendationResponse)
        }
    }

    override suspend fun getRecommendationsForUser(
        user: User,
        sectionId: RecommendationKey
    ): Result<List<RecommendationRowOrTab>> {
        if (storageReader.areRecommendationsDisabled()) {
            return Result.success(emptyList())
        }

        return safeApiCallImproved {
            // The map from createQuery is mutable, so user_id is added to it in place before
            // sending, alongside a CONTENT-scoped token built from the same user.
            api.getRecommendationsForUser(
                query = createQuery(sectionId).apply { this[USER_ID_KEY] = user.id },
                token = createAuthorisationToken(user, TokenScope.CONTENT))
                .let(::mapRecommendationResponse)
        }
    }

    /**
     * No section_id is sent here, and the programme id travels as the ccid entry.
     */
    override fun getWatchNextRecommendations(
        user: User,
        programmeId: String,
        max: Int
    ): Single<List<WatchNext>> {
        // Served instead of a request when recommendations are switched off
        val disabledResult = Single.just(emptyList<WatchNext>())
        // fromCallable defers reading the flag until subscription, so each subscription reads the
        // current value rather than the one at call time.
        return Single.fromCallable { storageReader.areRecommendationsDisabled() }
            .flatMap { disabled ->
                if (disabled) {
                    // The same prebuilt Single is returned for every disabled subscription.
                    disabledResult
                } else {
                    // User id goes both as its own argument and inside the token; each returned
                    // item is copied field by field into WatchNext, with the raw tier converted by
                    // toTier.
                    api.getWatchNextRecommendations(
                        createAuthorisationToken(user, TokenScope.CONTENT),
                        user.id,
                        createQueryParams(
                            broadcasterProvider = broadcasterProvider,
                            premiumInfoProvider = premiumInfoProvider,
                            max = max,
                            version = OWJ_RAIL_VERSION,
                            ccid = programmeId
                        )
                    )
                        .map { list -> list.map { recommendation ->
                            WatchNext(
                                recommendation.programmeId,
                                recommendation.title,
                                recommendation.image,
                                recommendation.synopsis,
                                recommendation.tier.toTier(),
                                recommendation.partnership,
                                recommendation.contentOwner
                            )
                        } }
                }
            }
    }
}
