/*
 * Defines the closed set of home-page analytics events as subtypes of UserJourneyEvent. Hero click
 * and impression events exist separately for kids and main home, and only the clicks carry a user
 * id. The other events record rail, tab, banner and tooltip interactions by names or a tooltip
 * type. Because the hierarchy is sealed, a when over HomeUserJourneyEvent can be exhaustive, so
 * adding a subtype affects such handlers.
 */
package com.valbelio.itvplayer.core.domain.features.tracking.events.userjourney

import com.valbelio.itvplayer.core.model.feed.FeedResult
import com.valbelio.itvplayer.core.model.tooltip.TooltipType

/**
 * Sealed class that holds event data related to main and kids home pages POJOs for analytics.
 */
sealed class HomeUserJourneyEvent : UserJourneyEvent() {

    /**
     * Hero clicks on Kids Home
     */
    data class KidsHomeHeroClickEvent(
        val feedResult: FeedResult,
        val userId: String,
        val carouselSlot: String
    ) : HomeUserJourneyEvent()

    /**
     * Hero Impression on Kids Home
     */
    data class KidsHomeHeroImpressionEvent(
        val feedResult: FeedResult,
        val carouselSlot: String
    ) : HomeUserJourneyEvent()

    /**
     * Hero clicks on Main Home
     */
    data class MainHomeHeroClickEvent(
        val feedResult: FeedResult,
        val userId: String,
        val carouselSlot: String
    ) : HomeUserJourneyEvent()

    /**
     * Hero Impression on Main Home
     */
    data class MainHomeHeroImpressionEvent(
        val feedResult: FeedResult,
        val carouselSlot: String
    ) : HomeUserJourneyEvent()

    /**
     * As a data object it has no payload, so every use is the same instance.
     */
    data object HomeNewsViewAllClickEvent : HomeUserJourneyEvent()

    /**
     * Identifies the rail only by its name string.
     */
    data class HomeCollectionViewAllClickEvent(
        val railName: String
    ) : HomeUserJourneyEvent()

    /**
     * Records both the rail and the pressed button by name.
     */
    data class HomePremiumRailButtonClickEvent(
        val railName: String,
        val buttonName: String
    ) : HomeUserJourneyEvent()

    /**
     * Impression and click of this banner carry no fields.
     */
    data object WorldCupBannerImpressionEvent : HomeUserJourneyEvent()

    data object WorldCupBannerClickEvent : HomeUserJourneyEvent()

    /**
     * Position is held as a String, not a number.
     */
    data class MainHomeTabbedRailTabClickEvent(
        val tabName: String,
        val tabbedRailTitle: String,
        val position: String
    ) : HomeUserJourneyEvent()

    /**
     * Carries the same two names as the tab click, without position.
     */
    data class MainHomeTabbedRailViewMoreClickEvent(
        val tabbedRailTitle: String,
        val tabName: String
    ) : HomeUserJourneyEvent()

    /**
     * Carries only the tooltip type that was shown.
     */
    data class MainHomeTooltipViewEvent(val tooltipType: TooltipType) : HomeUserJourneyEvent()

    /**
     * Differs from the view event only by its subtype.
     */
    data class MainHomeTooltipClickEvent(val tooltipType: TooltipType) : HomeUserJourneyEvent()

}
