/*
 * Turns the episode page's recorded impressions into tracking data and sends click events for My
 * List, download, play and banner actions through the inherited user-journey tracker. Title rows
 * are gathered into one nested "other_episodes" list entry, hero and banner rows pass through
 * unchanged, and any other row type is dropped. The play and banner handlers look up an earlier
 * impression by id to get the clicked item's position. A missing impression gives position 0 for a
 * play click and no event at all for a banner click.
 */
package com.valbelio.itvplayer.feature.episode

import com.valbelio.itvplayer.core.ui.tracking.ImpressionData
import com.valbelio.itvplayer.core.ui.tracking.ImpressionTracker
import com.valbelio.itvplayer.entities.feed.Production
import com.valbelio.itvplayer.features.tracking.ItvxTrackingData
import com.valbelio.itvplayer.features.tracking.UserJourneyTracker
import com.valbelio.itvplayer.features.tracking.events.DownloadButtonToUpsellClick
import com.valbelio.itvplayer.features.tracking.events.EpisodeBannerClickEvent
import com.valbelio.itvplayer.features.tracking.events.HeroClick
import com.valbelio.itvplayer.features.tracking.events.HeroDownloadButtonToUpsellClick
import com.valbelio.itvplayer.features.tracking.events.ItvxEpisodeScreenListLoadEvent
import com.valbelio.itvplayer.features.tracking.events.ItvxEpisodeScreenLoadOpenedEvent
import com.valbelio.itvplayer.features.tracking.events.MyListButtonClick
import com.valbelio.itvplayer.features.tracking.events.SliderClick
import com.valbelio.itvplayer.features.tracking.events.VodClickEvent
import com.valbelio.itvplayer.repositories.UserRepository
import javax.inject.Inject

class EpisodePageImpressionTracker @Inject constructor(
    userJourneyTracker: UserJourneyTracker,
    private val userRepository: UserRepository,
) : ImpressionTracker(userJourneyTracker) {

    /**
     * Sorts each impression by its rowType param. Title impressions also gain the param from
     * createPositionParam, added after the original params so it wins on a key clash.
     */
    override fun Set<ImpressionData>.mapToItvxTrackingDataSet(): Set<ItvxTrackingData> {
        val trackingDataSet = mutableSetOf<ItvxTrackingData>()
        val titleTrackingData = mutableSetOf<ItvxTrackingData>()

        forEach { impression ->
            when (impression.params["rowType"]) {
                "title" -> titleTrackingData.add(
                    ItvxTrackingData(impression.id, impression.params + impression.createPositionParam()),
                )
                "hero", "banner" -> trackingDataSet.add(
                    ItvxTrackingData(impression.id, impression.params),
                )
            }
        }

        // Group all title tracking data into list
        if (titleTrackingData.isNotEmpty()) {
            // mutableSetOf keeps insertion order, so the list entry takes the id of the first
            // title in the incoming set's order. For example, titles A, B and C plus one hero give
            // two entries: the hero, then a titleList entry with id A nesting A, B and C.
            trackingDataSet.add(
                ItvxTrackingData(
                    id = titleTrackingData.first().id,
                    params = mapOf(
                        "rowType" to "titleList",
                        "title" to "other_episodes",
                        "type" to "list",
                        "feedType" to "other-episodes",
                    ),
                    nestedImpressions = titleTrackingData,
                ),
            )
        }

        return trackingDataSet
    }

    /**
     * Sends the My List click with the programme's id and title, and whether this action added it.
     */
    fun trackAttemptToAddToMyList(production: Production, isAddedToMyList: Boolean) {
        userJourneyTracker.sendUserJourneyEvent(
            MyListButtonClick(
                programmeId = production.programmeId,
                programmeTitle = production.programmeTitle,
                added = isAddedToMyList,
            ),
        )
    }

    fun trackAttemptToDownloadTitle(production: Production, isHero: Boolean) {
        // The upsell event is sent only when a user exists and hasPaidSubscription is false. A null
        // user sends nothing.
        if (userRepository.getUser()?.hasPaidSubscription == false) {
            userJourneyTracker.sendUserJourneyEvent(
                if (isHero) {
                    // Hero downloads send the shared HeroDownloadButtonToUpsellClick object, while
                    // other downloads carry the production.
                    HeroDownloadButtonToUpsellClick
                } else {
                    DownloadButtonToUpsellClick(production)
                },
            )
        }
    }

    fun trackAttemptToPlayTitle(
        production: Production,
        id: String,
        params: Map<String, String>,
    ) {
        // Hero detection and every event field come from the clicked item's params. A missing
        // title, feedType, programmeId or episodeId becomes an empty string.
        val isHero = params["type"] == "hero"
        val title = params["title"] ?: ""
        // A nested impression for the id takes priority over a top-level one.
        val impressionData = findNestedImpressionDataForId(id)
            ?: findImpressionDataForId(id)
        val feedType = params["feedType"] ?: ""
        // With no matching impression the position falls back to 0, so it can't be told apart from
        // an item recorded at position 0.
        val index = impressionData?.position ?: 0
        val vodClickEvent = VodClickEvent(
            feedName = feedType,
            position = index,
            name = title,
            isHero = isHero,
            programmeId = params["programmeId"] ?: "",
            episodeId = params["episodeId"] ?: "",
        )
        // The same VodClickEvent goes out as a list item click and, for non-hero items, is also
        // wrapped in SliderClick. Hero items send HeroClick with the production instead.
        userJourneyTracker.sendListItemClickEvent(vodClickEvent)
        userJourneyTracker.sendUserJourneyEvent(
            if (isHero) {
                HeroClick(production)
            } else {
                SliderClick(
                    title = title,
                    listClickEvent = vodClickEvent,
                )
            },
        )
    }

    fun trackBannerClicked(id: String) {
        val impressionData = findImpressionDataForId(id)
        // An id with no recorded impression sends no event.
        if (impressionData != null) {
            val clickEvent = EpisodeBannerClickEvent(
                position = impressionData.position,
                url = "",
            )
            userJourneyTracker.sendListItemClickEvent(clickEvent)
        }
    }

    override fun Set<ItvxTrackingData>.mapToListLoadEvent(): ItvxEpisodeScreenListLoadEvent =
        ItvxEpisodeScreenListLoadEvent(this)

    /**
     * The screen-load params are taken from the first entry in the set's iteration order, or are
     * empty when the set is empty.
     */
    override fun Set<ItvxTrackingData>.mapToScreenLoadOpenedEvent(): ItvxEpisodeScreenLoadOpenedEvent =
        ItvxEpisodeScreenLoadOpenedEvent(
            trackingData = this,
            params = firstOrNull()?.params ?: mapOf(),
        )
}
