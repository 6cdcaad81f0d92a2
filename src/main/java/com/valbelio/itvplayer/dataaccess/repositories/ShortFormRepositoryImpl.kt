/*
 * Serves short-form clips, news feeds, topic rails and the sports rail by handing each request to
 * the cache helpers together with a cache key, a result class and a lambda that calls the GraphQL
 * service. Only the regional-feed and topic-rail keys include the current user's paid-subscription
 * flag, so paid and unpaid users get separate entries there.
 */
package com.valbelio.itvplayer.dataaccess.repositories

import com.valbelio.itvplayer.core.domain.repositories.ShortFormRepository
import com.valbelio.itvplayer.core.domain.repositories.UserRepository
import com.valbelio.itvplayer.core.model.feed.FeedResult
import com.valbelio.itvplayer.core.model.feed.Region
import com.valbelio.itvplayer.core.model.munin.TargetedContainer
import com.valbelio.itvplayer.core.model.shortform.Clip
import com.valbelio.itvplayer.core.model.shortform.NextClip
import com.valbelio.itvplayer.dataaccess.cache.Cache
import com.valbelio.itvplayer.dataaccess.cache.fetchListResult
import com.valbelio.itvplayer.dataaccess.cache.fetchNullableResult
import com.valbelio.itvplayer.dataaccess.services.graphql.shortform.ShortFormService

import javax.inject.Inject

class ShortFormRepositoryImpl @Inject constructor(
    val shortFormService: ShortFormService,
    val cache: Cache,
    val userRepository: UserRepository
) : ShortFormRepository {

    /**
     * Chooses the sports or the regular lookup from isSportsClip. Both use clipCCId but different
     * key formats, so the same id is cached under two distinct keys.
     */
    override suspend fun getClip(nextClip: NextClip): Result<Clip?> =
        if (nextClip.isSportsClip) {
            getSportsClip(nextClip.clipCCId)
        } else {
            getClip(nextClip.clipCCId)
        }

    override suspend fun getNewsHeadlines(): Result<List<FeedResult>> =
        fetchListResult(KEY_SHORT_FORM_ITEMS, FeedResult::class, cache) {
            shortFormService.fetchNewsHeadlines()
        }

    override suspend fun getNewsRegionalFeeds(region: Region): Result<List<FeedResult>> {
        val user = userRepository.user
        // Plain string concatenation: a paid user gives "KEY_REGIONAL_FEEDS_RAILStrue" followed by
        // the region's string form, and a null user gives "null" in place of the flag.
        val key = KEY_REGIONAL_FEEDS_RAILS + user?.hasPaidSubscription + region
        return fetchListResult(key, FeedResult::class, cache) {
            shortFormService.fetchNewsRegionalFeeds(region)
        }
    }

    override suspend fun getNewsTopicRails(): Result<List<TargetedContainer>> {
        val user = userRepository.user
        // Built the same way without the region, e.g. "KEY_TOPIC_RAILSfalse" for an unpaid user.
        val key = KEY_TOPIC_RAILS + user?.hasPaidSubscription
        return fetchListResult(key, TargetedContainer::class, cache) {
            shortFormService.fetchNewsTopicRails()
        }
    }

    override suspend fun getSportsClip(clipCCId: String): Result<Clip?> {
        // The %s in the format takes the id, so "abc" gives "KEY_SPORTS_CLIP_FOR_abc".
        val key = String.format(KEY_SPORTS_CLIP, clipCCId)
        return fetchNullableResult(key, Clip::class, cache) {
            shortFormService.fetchSportsClip(clipCCId)
        }
    }

    override suspend fun getSportsRail(): Result<List<FeedResult>> =
        fetchListResult(KEY_SPORTS_RAIL, FeedResult::class, cache) {
            shortFormService.fetchSportsRail()
        }

    override suspend fun getClip(clipCCId: String): Result<Clip?> {
        val key = String.format(KEY_CLIP, clipCCId)
        return fetchNullableResult(key, Clip::class, cache) {
            shortFormService.fetchClip(clipCCId)
        }
    }

    /**
     * The fixed keys are used as they are, while the two ending in %s are templates filled per
     * clip id.
     */
    private companion object {

        private const val KEY_SHORT_FORM_ITEMS = "KEY_SHORT_FORM_ITEMS"
        private const val KEY_REGIONAL_FEEDS_RAILS = "KEY_REGIONAL_FEEDS_RAILS"
        private const val KEY_TOPIC_RAILS = "KEY_TOPIC_RAILS"
        private const val KEY_SPORTS_RAIL = "KEY_SPORTS_RAIL"
        private const val KEY_SPORTS_CLIP = "KEY_SPORTS_CLIP_FOR_%s"
        private const val KEY_CLIP = "KEY_CLIP_FOR_%s"
    }
}
