/*
 * Maps each search-screen user-journey event to an analytics event. Every branch builds on the
 * shared initial parameters, and uses the companion's key names for screen variant, module,
 * button, tab container and search query. Item clicks from recent searches and search results pass
 * one-based positions and fixed list metadata to the shared item-parameter helper. Most-popular
 * clicks and impressions share one map builder and differ only in event type. Button and tab
 * clicks send only a few fixed labels.
 */
package com.valbelio.itvplayer.googleanalytics.mappers.userjourney.typemapper

import com.valbelio.itvplayer.core.domain.features.tracking.events.userjourney.ClearRecentSearchesClickEvent
import com.valbelio.itvplayer.core.domain.features.tracking.events.userjourney.LookAtCategoriesClickEvent
import com.valbelio.itvplayer.core.domain.features.tracking.events.userjourney.MostPopularItemClickEvent
import com.valbelio.itvplayer.core.domain.features.tracking.events.userjourney.MostPopularTileImpressionEvent
import com.valbelio.itvplayer.core.domain.features.tracking.events.userjourney.RecentSearchItemClickEvent
import com.valbelio.itvplayer.core.domain.features.tracking.events.userjourney.SearchResultItemClickEvent
import com.valbelio.itvplayer.core.domain.features.tracking.events.userjourney.SearchUserJourneyEvent
import com.valbelio.itvplayer.core.domain.features.tracking.events.userjourney.TabClickEvent
import com.valbelio.itvplayer.core.model.feed.Programme
import com.valbelio.itvplayer.core.model.search.ContentType
import com.valbelio.itvplayer.googleanalytics.events.EventType
import com.valbelio.itvplayer.googleanalytics.events.GaEvent
import com.valbelio.itvplayer.googleanalytics.events.GaMap
import com.valbelio.itvplayer.googleanalytics.events.GaMap.TrackableType
import com.valbelio.itvplayer.googleanalytics.extensions.hyphenate
import com.valbelio.itvplayer.googleanalytics.extensions.snakecase
import com.valbelio.itvplayer.googleanalytics.helpers.GaMapUtils

class SearchEventTypeMapper(
    private val gaMapUtils: GaMapUtils
) : EventTypeMapper<SearchUserJourneyEvent> {

    override fun mapEvent(event: SearchUserJourneyEvent): GaEvent? {
        // The when has no else branch, and every branch listed builds an event, so no null is
        // returned for the subtypes handled here.
        return when (event) {
            is RecentSearchItemClickEvent -> GaEvent(
                eventType = EventType.SELECT_ITEM,
                parameters = gaMapUtils.addInitialParameters().apply {
                    // Recent-search clicks use "recent-searches" as both the module name and the
                    // item list name.
                    put(screenVariant, TrackableType.STRING("default"))
                    put(moduleName, TrackableType.STRING("recent-searches"))
                    // The position is event.index + 1, so an index of 0 is sent as 1. The category
                    // id, series and episode are sent as null.
                    with(gaMapUtils) { addItemParameters(
                        itemId = event.itemId,
                        itemName = event.itemTitle.formatProgrammeTitle(),
                        itemType = event.contentType.toGaLabel(),
                        itemCategoryId = null,
                        itemListName = "recent-searches",
                        index = event.index + 1,
                        tier = event.tier,
                        itemSeries = null,
                        itemEpisodeId = null,
                        itemComponentType = "standard",
                        itemFeed = "SearchSlider",
                        itemListType = "standard",
                        itemListPosition = 1
                    ) }
                }
            )

            is LookAtCategoriesClickEvent -> GaEvent(
                eventType = EventType.CLICK_EVENT,
                parameters = gaMapUtils.addInitialParameters().apply {
                    // This click sends only the initial parameters plus a fixed button label.
                    put(buttonName, TrackableType.STRING("look at our categories"))
                }
            )

            is MostPopularItemClickEvent -> GaEvent(
                eventType = EventType.SELECT_ITEM,
                parameters = buildMostPopularMap(
                    programme = event.programme,
                    index = event.index
                )
            )

            is MostPopularTileImpressionEvent -> GaEvent(
                eventType = EventType.VIEW_ITEM,
                parameters = buildMostPopularMap(
                    programme = event.programme,
                    index = event.index
                )
            )

            is TabClickEvent -> GaEvent(
                eventType = EventType.CLICK_EVENT,
                parameters = gaMapUtils.addInitialParameters().apply {
                    // Tab clicks write the category twice. The tab container is lowercased and
                    // then hyphenated, while the button name is only lowercased; for example,
                    // "Kids" becomes "kids" in both.
                    put(
                        screenVariant,
                        TrackableType.STRING("tabs")
                    )
                    put(
                        tabContainer,
                        TrackableType.STRING(event.category.lowercase().hyphenate())
                    )
                    put(buttonName, TrackableType.STRING(event.category.lowercase()))
                }
            )

            is ClearRecentSearchesClickEvent -> GaEvent(
                eventType = EventType.CLICK_EVENT,
                parameters = gaMapUtils.addInitialParameters().apply {
                    put(
                        screenVariant,
                        TrackableType.STRING("default")
                    )
                    put(
                        buttonName,
                        TrackableType.STRING("clear recent searches")
                    )
                }
            )

            is SearchResultItemClickEvent -> GaEvent(
                eventType = EventType.SELECT_ITEM,
                parameters = gaMapUtils.addInitialParameters().apply {
                    // Search-result clicks differ from recent-search clicks by also carrying the
                    // raw search query and an optional time-dependent tag.
                    put(screenVariant, TrackableType.STRING("default"))
                    put(moduleName, TrackableType.STRING("search-results"))
                    put(searchQuery, TrackableType.STRING(event.searchQuery))
                    // The time-dependent tag is converted to snake case and then lowercased; a
                    // null tag stays null.
                    with(gaMapUtils) { addItemParameters(
                        itemId = event.resultId,
                        itemName = event.resultTitle.formatProgrammeTitle(),
                        itemType = event.contentType.toGaLabel(),
                        itemCategoryId = null,
                        itemListName = "search-results",
                        index = event.index + 1,
                        tier = event.tier,
                        itemSeries = null,
                        itemEpisodeId = null,
                        itemComponentType = "standard",
                        itemFeed = "SearchSlider",
                        itemListType = "standard",
                        itemListPosition = 1,
                        timeDependantTag = event.timeDependantTag?.snakecase()?.lowercase()
                    ) }
                }
            )
        }
    }

    /**
     * Shared by the most-popular click and impression branches, so a selected tile and a viewed
     * tile report the same parameters under different event types.
     */
    private fun buildMostPopularMap(programme: Programme, index: Int): GaMap {
        return gaMapUtils.addInitialParameters().apply {
            put(moduleName, TrackableType.STRING("most-popular"))
            put(screenVariant, TrackableType.STRING("default"))
            // The genre key is added only when the programme yields a genre.
            with(gaMapUtils) { programme.getGenreForAnalytics() }?.let {
                put("genre", TrackableType.STRING(it))
            }
            // The item id prefers the ccid and falls back to the programme id. The item type is
            // left null and the item category is taken from the programme instead, using
            // grid-specific component, feed and list values.
            with(gaMapUtils) { addItemParameters(
                itemId = programme.ccid ?: programme.programmeId,
                itemName = programme.title.formatProgrammeTitle(),
                itemType = null,
                itemCategory = programme.getCategoryForAnalytics(),
                itemListName = "most-popular",
                index = index + 1,
                tier = programme.tier,
                itemSeries = null,
                itemEpisodeId = null,
                itemComponentType = "grid_standard",
                itemFeed = "gridSearch",
                itemListType = "search_grid",
                itemListPosition = 1
            ) }
        }
    }

    /**
     * Converts the search content type to its analytics label; PRE_TX is sent in camel case as
     * "preTx", while the others are single lowercase words.
     */
    private fun ContentType.toGaLabel() = when (this) {
        ContentType.LIVE -> "live"
        ContentType.PROGRAMME -> "programme"
        ContentType.SPECIAL -> "special"
        ContentType.FILM -> "film"
        ContentType.PRE_TX -> "preTx"
    }

    /**
     * Parameter keys reused across several branches; the one-off "genre" key is written inline
     * instead.
     */
    companion object {
        private const val screenVariant = "screen_variant"
        private const val moduleName = "module_name"
        private const val buttonName = "button_name"
        private const val tabContainer = "tab_container"
        private const val searchQuery = "search_query"
    }
}
