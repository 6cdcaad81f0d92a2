/*
 * Turns each home-screen user-journey event into a GaEvent by choosing an EventType and filling a
 * trackable map with fixed labels and values taken from the event. Every branch starts from the
 * map returned by gaMapUtils.addInitialParameters() and puts its own keys on top of it. The hero
 * branches read their values from the event's feedResult through the feed helper extensions. The
 * two World Cup banner branches share one builder in the companion object. The when has no else
 * branch, so a new event subtype will not compile until it gets a branch here.
 */
package com.valbelio.itvplayer.googleanalytics.mappers.userjourney.typemapper

import com.valbelio.itvplayer.core.domain.features.tracking.events.userjourney.HomeUserJourneyEvent
import com.valbelio.itvplayer.core.model.feed.Tier
import com.valbelio.itvplayer.core.model.tooltip.TooltipType
import com.valbelio.itvplayer.googleanalytics.events.EventType
import com.valbelio.itvplayer.googleanalytics.events.GaEvent
import com.valbelio.itvplayer.googleanalytics.events.GaMap
import com.valbelio.itvplayer.googleanalytics.extensions.hyphenate
import com.valbelio.itvplayer.googleanalytics.extensions.lowercaseHyphenate
import com.valbelio.itvplayer.googleanalytics.helpers.GaMapUtils
import com.valbelio.itvplayer.googleanalytics.helpers.getFeedProgramme
import com.valbelio.itvplayer.googleanalytics.helpers.getFeedResultCategoryName
import com.valbelio.itvplayer.googleanalytics.helpers.getFeedResultContentId
import com.valbelio.itvplayer.googleanalytics.helpers.getFeedResultProgrammeId
import com.valbelio.itvplayer.googleanalytics.helpers.getFeedResultTier
import com.valbelio.itvplayer.googleanalytics.helpers.getFeedResultTitle
import com.valbelio.itvplayer.googleanalytics.helpers.getFormattedModuleName

import javax.inject.Inject

/**
 * Its only state is gaMapUtils, which supplies the base parameter map, the tier-to-content-type
 * conversion and the item-parameter helper used by the banner builder.
 */
class HomeEventTypeMapper @Inject constructor(
    private val gaMapUtils: GaMapUtils
) : EventTypeMapper<HomeUserJourneyEvent> {

    /**
     * Dispatches on the event's concrete type, and each branch returns a GaEvent made from its own
     * EventType and trackable map. No branch changes state held by the mapper itself.
     */
    override fun mapEvent(event: HomeUserJourneyEvent): GaEvent =
        when (event) {
            is HomeUserJourneyEvent.HomePremiumRailButtonClickEvent -> {
                // The rail name is lowercased before hyphenate runs, so how the rail title is
                // capitalised does not change module_name. button_name is passed through exactly
                // as the event gives it.
                val eventType = EventType.CLICK_EVENT
                val trackables = gaMapUtils.addInitialParameters().apply {
                    put("button_name", GaMap.TrackableType.STRING(event.buttonName))
                    put("module_name", GaMap.TrackableType.STRING(event.railName.lowercase().hyphenate()))
                }
                GaEvent(eventType, trackables)
            }

            is HomeUserJourneyEvent.HomeCollectionViewAllClickEvent -> {
                val eventType = EventType.CLICK_EVENT
                val trackables = gaMapUtils.addInitialParameters().apply {
                    // The button label is fixed, so every collection's view-all click reports the
                    // same button_name, and only module_name tells the collections apart.
                    put("button_name", GaMap.TrackableType.STRING("view all"))
                    put("module_name", GaMap.TrackableType.STRING(event.railName.lowercase().hyphenate()))
                }
                GaEvent(eventType, trackables)
            }

            is HomeUserJourneyEvent.HomeNewsViewAllClickEvent -> {
                val eventType = EventType.CLICK_EVENT
                val trackables = gaMapUtils.addInitialParameters().apply {
                    put("button_name", GaMap.TrackableType.STRING("view all"))
                    // Nothing here is read from the event: module name and genre are fixed values
                    // for the news rail.
                    put("module_name", GaMap.TrackableType.STRING("itv-news"))
                    put("genre", GaMap.TrackableType.STRING("news"))
                }
                GaEvent(eventType, trackables)
            }

            is HomeUserJourneyEvent.MainHomeTabbedRailTabClickEvent -> {
                val eventType = EventType.CLICK_EVENT
                val trackables = gaMapUtils.addInitialParameters().apply {
                    // module_name joins the rail title and the tab name with a space before
                    // lowercaseHyphenate runs. Because of this, tabs with the same name on
                    // different rails report different modules, while tab_container carries the
                    // tab name alone.
                    put("module_name", GaMap.TrackableType.STRING((event.tabbedRailTitle + " " + event.tabName).lowercaseHyphenate()))
                    // The position is passed straight through as a STRING value, with no offset or
                    // reformatting applied here.
                    put("position_click", GaMap.TrackableType.STRING(event.position))
                    put("tab_container", GaMap.TrackableType.STRING(event.tabName.lowercaseHyphenate()))
                }
                GaEvent(eventType, trackables)
            }

            is HomeUserJourneyEvent.MainHomeTabbedRailViewMoreClickEvent -> {
                val eventType = EventType.CLICK_EVENT
                val trackables = gaMapUtils.addInitialParameters().apply {
                    put("module_name", GaMap.TrackableType.STRING((event.tabbedRailTitle + " " + event.tabName).lowercaseHyphenate()))
                    // The label is built first and then lowercased. For example, a tabName of
                    // "Drama" gives "more drama". Unlike module_name, this value is not
                    // hyphenated.
                    put("button_name", GaMap.TrackableType.STRING("more ${event.tabName}".lowercase()))
                }
                GaEvent(eventType, trackables)
            }

            is HomeUserJourneyEvent.KidsHomeHeroClickEvent -> {
                val eventType = EventType.HERO_CLICK
                // Inside with(event), feedResult and carouselSlot resolve to the event's own
                // properties.
                with(event) {
                    // Any of these getters may return null. A null title, id, programme or genre
                    // leaves its key out of the map instead of writing an entry, while tier is
                    // instead compared with Tier.None below.
                    val title = feedResult.getFeedResultTitle()
                    val contentId = feedResult.getFeedResultContentId()
                    val programme = feedResult.getFeedProgramme()
                    val programmeId = feedResult.getFeedResultProgrammeId()
                    val genre = feedResult.getFeedResultCategoryName()
                    val tier = feedResult.getFeedResultTier()

                    val trackables = gaMapUtils.addInitialParameters().apply {
                        put("hero_location", GaMap.TrackableType.STRING("home page"))
                        title?.let { put("hero_title", GaMap.TrackableType.STRING(it)) }
                        put("hero_carousel_slot", GaMap.TrackableType.STRING(carouselSlot))
                        put("hero_creative", GaMap.TrackableType.STRING("version 2"))
                        contentId?.let { put("content_id", GaMap.TrackableType.STRING(it)) }
                        programme?.let { put("programme", GaMap.TrackableType.STRING(it)) }
                        programmeId?.let { put("programme_id", GaMap.TrackableType.STRING(it)) }
                        genre?.let { put("genre", GaMap.TrackableType.STRING(it)) }
                        // A tier of Tier.None adds no content_type_itv key. Any other tier is
                        // converted by toContentType, which runs with gaMapUtils as its receiver.
                        if (tier != Tier.None) {
                            put("content_type_itv", GaMap.TrackableType.STRING(with(gaMapUtils) { tier.toContentType() }))
                        }
                        // prs_feed, hero_creative and hero_location are fixed for every home hero,
                        // whatever the feed result holds.
                        put("prs_feed", GaMap.TrackableType.STRING("editorial"))
                        put("hero_carousel_id", GaMap.TrackableType.STRING("kids-hero"))
                    }

                    GaEvent(eventType, trackables)
                }
            }

            is HomeUserJourneyEvent.KidsHomeHeroImpressionEvent -> {
                // Impressions put the same keys and values as the kids hero click above. They
                // differ only in the event type and in the order in which the keys are put.
                val eventType = EventType.HERO_VIEW
                with(event) {
                    val title = feedResult.getFeedResultTitle()
                    val contentId = feedResult.getFeedResultContentId()
                    val programme = feedResult.getFeedProgramme()
                    val programmeId = feedResult.getFeedResultProgrammeId()
                    val genre = feedResult.getFeedResultCategoryName()
                    val tier = feedResult.getFeedResultTier()

                    val trackables = gaMapUtils.addInitialParameters().apply {
                        title?.let { put("hero_title", GaMap.TrackableType.STRING(it)) }
                        put("hero_carousel_slot", GaMap.TrackableType.STRING(carouselSlot))
                        put("hero_location", GaMap.TrackableType.STRING("home page"))
                        put("hero_creative", GaMap.TrackableType.STRING("version 2"))
                        contentId?.let { put("content_id", GaMap.TrackableType.STRING(it)) }
                        programme?.let { put("programme", GaMap.TrackableType.STRING(it)) }
                        programmeId?.let { put("programme_id", GaMap.TrackableType.STRING(it)) }
                        genre?.let { put("genre", GaMap.TrackableType.STRING(it)) }
                        if (tier != Tier.None) {
                            put("content_type_itv", GaMap.TrackableType.STRING(with(gaMapUtils) { tier.toContentType() }))
                        }
                        put("prs_feed", GaMap.TrackableType.STRING("editorial"))
                        put("hero_carousel_id", GaMap.TrackableType.STRING("kids-hero"))
                    }

                    GaEvent(eventType, trackables)
                }
            }

            is HomeUserJourneyEvent.MainHomeHeroClickEvent -> {
                // The main home hero branches mirror the kids hero branches and differ only in
                // hero_carousel_id. A change to the hero key set must therefore be made in all
                // four hero branches to keep them matching.
                val eventType = EventType.HERO_CLICK
                with(event) {
                    val title = feedResult.getFeedResultTitle()
                    val contentId = feedResult.getFeedResultContentId()
                    val programme = feedResult.getFeedProgramme()
                    val programmeId = feedResult.getFeedResultProgrammeId()
                    val genre = feedResult.getFeedResultCategoryName()
                    val tier = feedResult.getFeedResultTier()

                    val trackables = gaMapUtils.addInitialParameters().apply {
                        put("hero_location", GaMap.TrackableType.STRING("home page"))
                        title?.let { put("hero_title", GaMap.TrackableType.STRING(it)) }
                        put("hero_carousel_slot", GaMap.TrackableType.STRING(carouselSlot))
                        put("hero_creative", GaMap.TrackableType.STRING("version 2"))
                        contentId?.let { put("content_id", GaMap.TrackableType.STRING(it)) }
                        programme?.let { put("programme", GaMap.TrackableType.STRING(it)) }
                        programmeId?.let { put("programme_id", GaMap.TrackableType.STRING(it)) }
                        genre?.let { put("genre", GaMap.TrackableType.STRING(it)) }
                        if (tier != Tier.None) {
                            put("content_type_itv", GaMap.TrackableType.STRING(with(gaMapUtils) { tier.toContentType() }))
                        }
                        put("prs_feed", GaMap.TrackableType.STRING("editorial"))
                        put("hero_carousel_id", GaMap.TrackableType.STRING("homepage-hero"))
                    }

                    GaEvent(eventType, trackables)
                }
            }

            is HomeUserJourneyEvent.MainHomeHeroImpressionEvent -> {
                val eventType = EventType.HERO_VIEW
                with(event) {
                    val title = feedResult.getFeedResultTitle()
                    val contentId = feedResult.getFeedResultContentId()
                    val programme = feedResult.getFeedProgramme()
                    val programmeId = feedResult.getFeedResultProgrammeId()
                    val genre = feedResult.getFeedResultCategoryName()
                    val tier = feedResult.getFeedResultTier()

                    val trackables = gaMapUtils.addInitialParameters().apply {
                        title?.let { put("hero_title", GaMap.TrackableType.STRING(it)) }
                        put("hero_carousel_slot", GaMap.TrackableType.STRING(carouselSlot))
                        put("hero_location", GaMap.TrackableType.STRING("home page"))
                        put("hero_creative", GaMap.TrackableType.STRING("version 2"))
                        contentId?.let { put("content_id", GaMap.TrackableType.STRING(it)) }
                        programme?.let { put("programme", GaMap.TrackableType.STRING(it)) }
                        programmeId?.let { put("programme_id", GaMap.TrackableType.STRING(it)) }
                        genre?.let { put("genre", GaMap.TrackableType.STRING(it)) }
                        if (tier != Tier.None) {
                            put("content_type_itv", GaMap.TrackableType.STRING(with(gaMapUtils) { tier.toContentType() }))
                        }
                        put("prs_feed", GaMap.TrackableType.STRING("editorial"))
                        put("hero_carousel_id", GaMap.TrackableType.STRING("homepage-hero"))
                    }

                    GaEvent(eventType, trackables)
                }
            }

            is HomeUserJourneyEvent.MainHomeTooltipViewEvent -> {
                val eventType = EventType.NOTIFICATION_VIEW_EVENT
                val trackables = gaMapUtils.addInitialParameters().apply {
                    // Only SEARCH and NEW_AND_NEXT have their own names. Any other tooltip type
                    // still puts notification_name, using the value from the else branch.
                    val notificationTitle = when (event.tooltipType) {
                        TooltipType.SEARCH -> "tooltip-search"
                        TooltipType.NEW_AND_NEXT -> "tooltip-upcoming"
                        else -> ""
                    }
                    put("notification_name", GaMap.TrackableType.STRING(notificationTitle))
                }
                GaEvent(eventType, trackables)
            }

            is HomeUserJourneyEvent.MainHomeTooltipClickEvent -> {
                // Names the tooltip the same way as the view event above, and the click adds a
                // fixed button_name of "close".
                val eventType = EventType.NOTIFICATION_CLICK_EVENT
                val trackables = gaMapUtils.addInitialParameters().apply {
                    val notificationTitle = when (event.tooltipType) {
                        TooltipType.SEARCH -> "tooltip-search"
                        TooltipType.NEW_AND_NEXT -> "tooltip-upcoming"
                        else -> ""
                    }
                    put("notification_name", GaMap.TrackableType.STRING(notificationTitle))
                    put("button_name", GaMap.TrackableType.STRING("close"))
                }
                GaEvent(eventType, trackables)
            }

            is HomeUserJourneyEvent.WorldCupBannerImpressionEvent -> {
                // The impression and the click share the map from buildWorldCupBannerMap, so they
                // differ only in EventType: VIEW_ITEM for the impression and SELECT_ITEM for the
                // click.
                GaEvent(EventType.VIEW_ITEM, buildWorldCupBannerMap(gaMapUtils))
            }

            is HomeUserJourneyEvent.WorldCupBannerClickEvent -> {
                GaEvent(EventType.SELECT_ITEM, buildWorldCupBannerMap(gaMapUtils))
            }
        }

    companion object {
        /**
         * This function lives in the companion object, which cannot reach the instance field, so
         * gaMapUtils is passed in as a parameter. The function adds the item parameters first and
         * then genre and module_name.
         */
        private fun buildWorldCupBannerMap(gaMapUtils: GaMapUtils): GaMap {
            val trackables = gaMapUtils.addInitialParameters()
            // addItemParameters takes its arguments by position, with fixed banner values and
            // nulls in several slots. The meaning of each slot is set by that helper, so inserting
            // or reordering one argument shifts every later value.
            with(gaMapUtils) { trackables.addItemParameters(
                null,
                "open_companion_app",
                "banner",
                "sport",
                "worldcup_banner",
                1,
                "FREE",
                null,
                null,
                "banner",
                null,
                "banner",
                1,
                null,
            ) }
            // genre and module_name are put after the item parameters. module_name sends the fixed
            // banner id through getFormattedModuleName, not through the lowercase and hyphenate
            // calls used in the other branches.
            trackables.put("genre", GaMap.TrackableType.STRING("sport"))
            trackables.put("module_name", GaMap.TrackableType.STRING("worldcup_banner".getFormattedModuleName()))
            // The returned map is the one addInitialParameters produced, with every addition made
            // to it in place.
            return trackables
        }
    }
}
