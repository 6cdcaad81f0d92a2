/*
 * Routes each feed request to one of three injected feed services. The call is passed straight
 * through and the service's Single is handed back unchanged, with no caching, merging or mapping
 * in between. Schedules go to scheduleFeedService. Promoted content goes to promotedFeedService.
 * All eight other methods go to discoveryFeedService. To change where one kind of data comes from,
 * only the matching override needs to change.
 */
package com.valbelio.itvplayer.hubservices

import com.valbelio.itvplayer.dataaccess.services.FeedService
import com.valbelio.itvplayer.entities.channel.Channel
import com.valbelio.itvplayer.entities.feed.Category
import com.valbelio.itvplayer.entities.feed.ChannelSchedule
import com.valbelio.itvplayer.entities.feed.Production
import com.valbelio.itvplayer.entities.feed.Programme
import com.valbelio.itvplayer.entities.feed.PromotedFeed
import com.valbelio.itvplayer.hubservices.feeds.PromotedFeedService
import com.valbelio.itvplayer.hubservices.feeds.ScheduleFeedService
import com.valbelio.itvplayer.services.DiscoveryFeedService

import io.reactivex.Single

/**
 * Each service is used only through the delegating methods below. The class keeps no state of its
 * own, so one instance can serve any number of callers.
 */
class HubService(
        private val discoveryFeedService: DiscoveryFeedService,
        private val scheduleFeedService: ScheduleFeedService,
        private val promotedFeedService: PromotedFeedService
) : FeedService {

    override fun getAllProgrammes(): Single<List<Programme>> =
            discoveryFeedService.getAllProgrammes()

    override fun getProgrammeById(programmeId: String): Single<Programme> =
            discoveryFeedService.getProgrammeById(programmeId)

    override fun getProgrammeProductions(programme: Programme): Single<List<Production>> =
            discoveryFeedService.getProgrammeProductions(programme)

    override fun getChannels(): Single<List<Channel>> =
            discoveryFeedService.getChannels()

    override fun getCategories(): Single<List<Category>> =
            discoveryFeedService.getCategories()

    /**
     * This is the only call that uses scheduleFeedService.
     */
    override fun getSchedules(): Single<List<ChannelSchedule>> =
            scheduleFeedService.getSchedules()

    override fun getCategoryProgrammes(category: Category): Single<List<Programme>> =
            discoveryFeedService.getCategoryProgrammes(category)

    override fun getADProgrammes(): Single<List<Programme>> =
            discoveryFeedService.getADProgrammes()

    override fun getChannelProgrammes(channel: Channel): Single<List<Programme>> =
            discoveryFeedService.getChannelProgrammes(channel)

    /**
     * isHubPlus and size go through unchecked, so any limits on size are enforced by
     * promotedFeedService.
     */
    override fun getPromoted(isHubPlus: Boolean, size: Int): Single<PromotedFeed> =
            promotedFeedService.getPromoted(isHubPlus, size)
}
