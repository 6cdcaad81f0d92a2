/*
 * Supplies feed data as RxJava Singles: programmes, categories, channels, productions, schedules
 * and the promoted feed. Each getter builds a string key, either a constant or one with a name, id
 * or URL formatted into it. It passes that key, the result class and the FeedService call to
 * fetchList or fetchSingle, which it inherits from CachedRepository.
 */
package com.valbelio.itvplayer.dataaccess.repositories

import com.valbelio.itvplayer.dataaccess.cache.Cache
import com.valbelio.itvplayer.dataaccess.services.FeedService
import com.valbelio.itvplayer.entities.channel.Channel
import com.valbelio.itvplayer.entities.feed.Category
import com.valbelio.itvplayer.entities.feed.ChannelSchedule
import com.valbelio.itvplayer.entities.feed.Production
import com.valbelio.itvplayer.entities.feed.Programme
import com.valbelio.itvplayer.entities.feed.PromotedFeed
import com.valbelio.itvplayer.repositories.FeedRepository
import io.reactivex.Single
import java.util.concurrent.TimeUnit

class FeedRepositoryImpl(private val feedService: FeedService, cache: Cache) :
    CachedRepository(cache), FeedRepository {
    override fun getADProgrammes(): Single<List<Programme>> {
        return fetchList(KEY_AD_PROGRAMMES, Programme::class, feedService::getADProgrammes)
    }

    override fun getAllProgrammes(): Single<List<Programme>> {
        return fetchList(KEY_ALL_PROGRAMMES, Programme::class, feedService::getAllProgrammes)
    }

    override fun getCategories(): Single<List<Category>> {
        return fetchList(KEY_CATEGORIES, Category::class, feedService::getCategories)
    }

    /**
     * The key takes category.name, so each category gets its own entry; for example, "Drama" gives
     * "KEY_CATEGORY_PROGRAMMES_FOR_Drama". A lambda is used here because the service call needs an
     * argument, while the calls with no arguments use method references.
     */
    override fun getCategoryProgrammes(category: Category): Single<List<Programme>> {
        return fetchList(
            String.format(KEY_CATEGORY_PROGRAMMES_FORMAT, category.name),
            Programme::class
        ) { feedService.getCategoryProgrammes(category) }
    }

    override fun getChannelProgrammes(channel: Channel): Single<List<Programme>> {
        return fetchList(
            String.format(KEY_CHANNEL_PROGRAMMES_FORMAT, channel.name),
            Programme::class
        ) { feedService.getChannelProgrammes(channel) }
    }

    override fun getChannels(): Single<List<Channel>> {
        return fetchList(KEY_CHANNELS, Channel::class, feedService::getChannels)
    }

    override fun getProgrammeById(programmeId: String): Single<Programme> {
        return fetchSingle(
            String.format(KEY_PROGRAMME_FORMAT, programmeId),
            Programme::class
        ) { feedService.getProgrammeById(programmeId) }
    }

    /**
     * The key is built from programme.productionsUrl rather than any id, so programmes that share
     * a productions URL also share one key.
     */
    override fun getProgrammeProductions(programme: Programme): Single<List<Production>> {
        return fetchList(
            String.format(KEY_PRODUCTIONS_FORMAT, programme.productionsUrl),
            Production::class
        ) { feedService.getProgrammeProductions(programme) }
    }

    /**
     * Delegates to the two-argument overload with NUMBER_OF_PROMOTED_PROGRAMMES, which is 200.
     */
    override fun getPromoted(isHubPlus: Boolean): Single<PromotedFeed> {
        return getPromoted(isHubPlus, NUMBER_OF_PROMOTED_PROGRAMMES)
    }

    override fun getSchedules(): Single<List<ChannelSchedule>> {
        return fetchList(
            KEY_SCHEDULES,
            ChannelSchedule::class,
            feedService::getSchedules,
            SCHEDULE_CACHE_DURATION
        )
    }

    override fun invalidatePromotedCache() {
        clearSingleFeed(KEY_PROMOTED_FEED)
    }

    /**
     * The key does not include isHubPlus or size, so every promoted call uses the single
     * KEY_PROMOTED_FEED entry. invalidatePromotedCache passes that same key to clearSingleFeed.
     */
    override fun getPromoted(isHubPlus: Boolean, size: Int): Single<PromotedFeed> {
        return fetchSingle(KEY_PROMOTED_FEED, PromotedFeed::class) {
            feedService.getPromoted(
                isHubPlus,
                size
            )
        }
    }

    companion object {
        const val KEY_AD_PROGRAMMES = "KEY_AD_PROGRAMMES"

        const val KEY_ALL_PROGRAMMES = "KEY_ALL_PROGRAMMES"

        const val KEY_CATEGORIES = "KEY_CATEGORIES"

        const val KEY_CATEGORY_PROGRAMMES_FORMAT = "KEY_CATEGORY_PROGRAMMES_FOR_%s"

        const val KEY_CHANNELS = "KEY_CHANNELS"

        const val KEY_CHANNEL_PROGRAMMES_FORMAT = "KEY_CHANNEL_PROGRAMMES_FOR_%s"

        const val KEY_PRODUCTIONS_FORMAT = "KEY_PRODUCTIONS_FOR_%s"

        const val KEY_PRODUCTION_FORMAT = "KEY_PRODUCTION_%s"

        const val KEY_PROGRAMME_FORMAT = "KEY_PROGRAMME_%s"

        const val KEY_PROMOTED_FEED = "KEY_PROMOTED_FEED"

        const val KEY_SCHEDULES = "KEY_SCHEDULES"

        const val NUMBER_OF_PROMOTED_PROGRAMMES = 200
        /**
         * TimeUnit.HOURS.toMillis(6) is 21,600,000 ms. Only getSchedules passes a duration
         * argument, and this is the value it passes.
         */
        private val SCHEDULE_CACHE_DURATION: Long = TimeUnit.HOURS.toMillis(6)
    }

    /**
     * Overrides the CachedRepository value with 300,000 ms, which is five minutes. Every fetch in
     * this class except getSchedules passes no duration of its own.
     */
    override val defaultCacheDuration: Long = TimeUnit.MINUTES.toMillis(5)
}
