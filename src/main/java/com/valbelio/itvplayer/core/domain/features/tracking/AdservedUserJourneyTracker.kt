/*
 * Turns user journey events into HTTP requests to the adserved click and impression URLs carried
 * by feed results or banner info. sendUserJourneyEvent picks the URL kind by event type. Tile and
 * programme events hand a FeedResult to fireClickUrls or fireImpressionUrls, which act only on
 * Collection and PageCollection. Banner impressions pass their URL list straight to fireUrls,
 * which sends one request per URL through the client. Screen-opened events and any other event
 * types send nothing.
 */
package com.valbelio.itvplayer.core.domain.features.tracking

import com.valbelio.itvplayer.core.domain.features.tracking.events.screenopen.ScreenOpenedEvent
import com.valbelio.itvplayer.core.domain.features.tracking.events.userjourney.BannerUserJourneyEvent
import com.valbelio.itvplayer.core.domain.features.tracking.events.userjourney.ProgrammeUserJourneyEvent
import com.valbelio.itvplayer.core.domain.features.tracking.events.userjourney.TileUserJourneyEvent
import com.valbelio.itvplayer.core.domain.features.tracking.events.userjourney.UserJourneyEvent
import com.valbelio.itvplayer.core.domain.infrastructure.networking.HttpClient
import com.valbelio.itvplayer.core.domain.infrastructure.networking.HttpRequest
import com.valbelio.itvplayer.core.model.feed.Collection
import com.valbelio.itvplayer.core.model.feed.FeedResult
import com.valbelio.itvplayer.core.model.feed.PageCollection
import com.valbelio.itvplayer.core.model.sponsorship.CollectionBanner
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Fires impressions and clicks published by the user journey events, using the adserved information
 * obtained through [FeedResult] and [CollectionBanner] instances.
 */
@Singleton
class AdservedUserJourneyTracker @Inject constructor(
    private val httpClient: HttpClient
) : UserJourneyTracker {

    override fun sendScreenOpenedEvent(screenOpenedEvent: ScreenOpenedEvent) {
        // no-op
    }

    /**
     * Tile events take the feed result from their item or impression, while the programme "more
     * like this" events carry the feed result directly.
     */
    override fun sendUserJourneyEvent(userJourneyEvent: UserJourneyEvent) {
        when (userJourneyEvent) {
            is TileUserJourneyEvent.TileClickEvent -> fireClickUrls(userJourneyEvent.item.feedResult)
            is TileUserJourneyEvent.TileImpressionEvent -> fireImpressionUrls(userJourneyEvent.impression.feedResult)
            is BannerUserJourneyEvent.BannerImpressionEvent -> fireUrls(userJourneyEvent.adservedBannerInfo?.impressionUrls)
            is ProgrammeUserJourneyEvent.ProgrammeMoreLikeThisTileClick -> fireClickUrls(userJourneyEvent.item)
            is ProgrammeUserJourneyEvent.ProgrammeMoreLikeThisTileView -> fireImpressionUrls(userJourneyEvent.item)
            else -> Unit
        }
    }

    /**
     * A click has at most one URL, wrapped in a list; if adservedContent or clickUrl is null, the
     * list is null and nothing is fired.
     */
    private fun fireClickUrls(result: FeedResult) {
        when (result) {
            is Collection -> fireUrls(result.adservedContent?.clickUrl?.let { listOf(it) })
            is PageCollection -> fireUrls(result.adservedContent?.clickUrl?.let { listOf(it) })
            else -> {
                // No Op
            }
        }
    }

    /**
     * Impressions may carry several URLs, and each one is fired.
     */
    private fun fireImpressionUrls(result: FeedResult) {
        when (result) {
            is Collection -> fireUrls(result.adservedContent?.impressionUrls)
            is PageCollection -> fireUrls(result.adservedContent?.impressionUrls)
            else -> {
                // No Op
            }
        }
    }

    /**
     * A null or empty list sends nothing, and a URL that appears twice is requested twice; each
     * request is built from the URL alone.
     */
    private fun fireUrls(urls: List<String>?) {
        urls?.forEach {
            val request = HttpRequest.Builder(it).build()
            httpClient.fire(request)
        }
    }
}
