/*
 * Turns World Cup user-journey events into analytics events. Click events start from
 * gaMapUtils.addInitialParameters() and add button, module or match keys. Hero view and hero click
 * events share createHeroMap, so their parameters are identical and only the event type differs.
 * The companion object holds the addButtonParameters helper and the fixed carousel, genre and
 * creative strings that every hero map reuses.
 */
package com.valbelio.itvplayer.googleanalytics.mappers.userjourney.typemapper

import com.valbelio.itvplayer.core.domain.features.tracking.events.userjourney.WorldCupUserJourneyEvent
import com.valbelio.itvplayer.core.model.feed.FeedResult
import com.valbelio.itvplayer.core.model.feed.Promotion
import com.valbelio.itvplayer.core.model.feed.Tier
import com.valbelio.itvplayer.googleanalytics.events.EventType
import com.valbelio.itvplayer.googleanalytics.events.GaEvent
import com.valbelio.itvplayer.googleanalytics.events.GaMap
import com.valbelio.itvplayer.googleanalytics.extensions.hyphenate
import com.valbelio.itvplayer.googleanalytics.extensions.lowercaseAndSpaces
import com.valbelio.itvplayer.googleanalytics.extensions.lowercaseHyphenate
import com.valbelio.itvplayer.googleanalytics.helpers.getFeedProgramme
import com.valbelio.itvplayer.googleanalytics.helpers.getFeedResultProgrammeId
import com.valbelio.itvplayer.googleanalytics.helpers.getFeedResultTitle
import com.valbelio.itvplayer.googleanalytics.helpers.getFormattedProgrammeTitle
import com.valbelio.itvplayer.googleanalytics.helpers.getFormattedScreenVariant
import com.valbelio.itvplayer.googleanalytics.helpers.GaMapUtils

import javax.inject.Inject

class WorldCupEventTypeMapper @Inject constructor(
    private val gaMapUtils: GaMapUtils
) : EventTypeMapper<WorldCupUserJourneyEvent> {

    override fun mapEvent(event: WorldCupUserJourneyEvent): GaEvent {
        return when (event) {
            is WorldCupUserJourneyEvent.ViewAllClickEvent -> {
                val type = EventType.CLICK_EVENT
                val params = gaMapUtils.addInitialParameters().apply {
                    this.put("button_name", GaMap.TrackableType.STRING("view all"))
                    // The rail name is lowercased and hyphenated; "button_name" is always "view
                    // all".
                    this.put("module_name", GaMap.TrackableType.STRING(event.railName.lowercaseHyphenate()))
                }
                GaEvent(type, params)
            }

            is WorldCupUserJourneyEvent.BackCtaClickEvent -> {
                val type = EventType.CLICK_EVENT
                val params = gaMapUtils.addInitialParameters().apply {
                    this.addButtonParameters("back", event.screenVariant)
                }
                GaEvent(type, params)
            }

            is WorldCupUserJourneyEvent.TabClickEvent -> {
                val type = EventType.CLICK_EVENT
                val params = gaMapUtils.addInitialParameters().apply {
                    // The tab's button name also fills screen_variant, so one string is sent in
                    // its hyphenated form there and in its lowercase-and-spaces form as
                    // button_name. sub_navigation gets the same name only lowercased.
                    this.addButtonParameters(event.buttonName, event.buttonName)
                    this.put("sub_navigation", GaMap.TrackableType.STRING(event.buttonName.lowercase()))
                }
                GaEvent(type, params)
            }

            is WorldCupUserJourneyEvent.CtaClickEvent -> {
                val type = EventType.CLICK_EVENT
                val setName = "world cup 2026"
                // With teams "England" and "Brazil" this gives "world cup 2026 england vs brazil".
                // The set name is a separate literal from setCarousel, so editing one leaves the
                // other unchanged.
                val matchup = "$setName ${event.firstTeam} vs ${event.secondTeam}".lowercase()

                val params = gaMapUtils.addInitialParameters().apply {
                    this.addButtonParameters(event.buttonName, event.screenVariant)
                    this.put("genre", GaMap.TrackableType.STRING("sport"))
                    this.put("programme", GaMap.TrackableType.STRING(matchup))
                    // Match CTAs always report the Free tier's content type.
                    this.put("content_type_itv", GaMap.TrackableType.STRING(with(gaMapUtils) { Tier.Free.toContentType() }))
                    // content_id is omitted when the event has no ccid.
                    event.ccid?.let { this.put("content_id", GaMap.TrackableType.STRING(it)) }
                }
                GaEvent(type, params)
            }

            is WorldCupUserJourneyEvent.HeroViewEvent -> {
                val type = EventType.HERO_VIEW
                // View and click pass the same arguments to createHeroMap, so the two events
                // differ only in type.
                val params = createHeroMap(gaMapUtils, event.index, event.feedResult, event.screenVariant)
                GaEvent(type, params)
            }

            is WorldCupUserJourneyEvent.HeroClickEvent -> {
                val type = EventType.HERO_CLICK
                val params = createHeroMap(gaMapUtils, event.index, event.feedResult, event.screenVariant)
                GaEvent(type, params)
            }
        }
    }

    companion object {
        /**
         * Puts screen_variant and button_name, each in its own formatted form; declared in the
         * companion so mapEvent can call it on the map inside apply.
         */
        fun GaMap.addButtonParameters(buttonName: String, screenVariant: String) {
            this.put("screen_variant", GaMap.TrackableType.STRING(screenVariant.lowercaseHyphenate()))
            this.put("button_name", GaMap.TrackableType.STRING(buttonName.lowercaseAndSpaces()))
        }

        fun createHeroMap(
            gaMapUtils: GaMapUtils, index: Int, feedResult: FeedResult, screenVariant: String
        ): GaMap {
            // A Promotion with no tier, or any non-Promotion result, counts as Free, so
            // content_type_itv is always set.
            fun FeedResult.getBrandTier(): Tier = when (this) {
                is Promotion -> tier ?: Tier.Free
                else -> Tier.Free
            }

            // When there is no title, hero_title is left out.
            val title = feedResult.getFeedResultTitle()?.lowercase()?.hyphenate()
            // Carousel slots are reported 1-based
            val slot = (index + 1).toString()
            // Only promotions supply a channel; for others channel_itv is omitted.
            val channel = (feedResult as? Promotion)?.channel?.value?.lowercase()
            val programme = feedResult.getFeedProgramme().getFormattedProgrammeTitle()
            val programmeId = feedResult.getFeedResultProgrammeId()
            val tier = feedResult.getBrandTier()
            val variant = screenVariant.getFormattedScreenVariant()

            return gaMapUtils.addInitialParameters().apply {
                title?.let { this.put("hero_title", GaMap.TrackableType.STRING(it)) }
                this.put("hero_carousel_slot", GaMap.TrackableType.STRING(slot))
                // hero_location gets the carousel name as is, while hero_carousel_id below gets
                // its hyphenated form.
                this.put("hero_location", GaMap.TrackableType.STRING(setCarousel))
                channel?.let { this.put("channel_itv", GaMap.TrackableType.STRING(it)) }
                programme?.let { this.put("programme", GaMap.TrackableType.STRING(it)) }
                programmeId?.let { this.put("programme_id", GaMap.TrackableType.STRING(it)) }
                this.put("content_type_itv", GaMap.TrackableType.STRING(with(gaMapUtils) { tier.toContentType() }))
                this.put("hero_carousel_id", GaMap.TrackableType.STRING(setCarousel.hyphenate()))
                this.put("screen_variant", GaMap.TrackableType.STRING(variant))
                this.put("genre", GaMap.TrackableType.STRING(setGenre))
                this.put("hero_creative", GaMap.TrackableType.STRING(setCreative))
            }
        }

        /**
         * Shared by every hero map; setCarousel feeds both hero_location and hero_carousel_id.
         */
        private const val setCarousel = "world cup 2026"
        private const val setGenre = "sport"
        private const val setCreative = "version 2"
    }
}
