/*
 * Turns My ITVX user-journey events into GA events. Item click and impression events go through
 * createItemMap, which reads fields according to the runtime type of feedResult and adds list and
 * item parameters. The tab, remove, download and about-this-show clicks each build a CLICK_EVENT
 * map inline from addInitialParameters. The companion's Tier.tierToAnalytics supplies the
 * content_type_itv value and the item tier on every path.
 */
package com.valbelio.itvplayer.googleanalytics.mappers.userjourney.typemapper

import com.valbelio.itvplayer.core.domain.features.tracking.events.userjourney.MyItvxScreenType
import com.valbelio.itvplayer.core.domain.features.tracking.events.userjourney.MyItvxUserJourneyEvent
import com.valbelio.itvplayer.core.model.continuewatching.ContinueWatchingItem
import com.valbelio.itvplayer.core.model.downloads.OfflineProductionItem
import com.valbelio.itvplayer.core.model.feed.ContentType
import com.valbelio.itvplayer.core.model.feed.MyItvxTab
import com.valbelio.itvplayer.core.model.feed.Tier
import com.valbelio.itvplayer.core.model.mylist.MyListItem
import com.valbelio.itvplayer.googleanalytics.events.EventType
import com.valbelio.itvplayer.googleanalytics.events.GaEvent
import com.valbelio.itvplayer.googleanalytics.events.GaMap
import com.valbelio.itvplayer.googleanalytics.extensions.lowercaseHyphenate
import com.valbelio.itvplayer.googleanalytics.helpers.GaMapUtils

import javax.inject.Inject

/**
 * This mapper will handle all "My ITVX" Related events.
 */
class MyItvxEventTypeMapper @Inject constructor(
    private val mapUtils: GaMapUtils,
) : EventTypeMapper<MyItvxUserJourneyEvent> {

    /**
     * Only the item click and impression branch can return null, and it does so when createItemMap
     * rejects the feed item's type. Every other branch always returns a GaEvent.
     */
    override fun mapEvent(
        event: MyItvxUserJourneyEvent,
    ): GaEvent? = with(mapUtils) {
        return when (event) {
            is MyItvxUserJourneyEvent.MyItvxItemEvent.MyItvxItemClickEvent,
            is MyItvxUserJourneyEvent.MyItvxItemEvent.MyItvxImpressionEvent,
            -> {
                // with is inline, so this return leaves mapEvent itself with null and no GaEvent
                // is built.
                val param = createItemMap(event) ?: return null
                // Both event types share the same parameter map. Only this runtime check decides
                // between SELECT_ITEM for clicks and VIEW_ITEM for impressions.
                if (event is MyItvxUserJourneyEvent.MyItvxItemEvent.MyItvxItemClickEvent) {
                    GaEvent(EventType.SELECT_ITEM, param)
                } else {
                    GaEvent(EventType.VIEW_ITEM, param)
                }
            }

            is MyItvxUserJourneyEvent.MyItvxTabClick ->
                GaEvent(
                    EventType.CLICK_EVENT,
                    addInitialParameters().apply {
                        put("sub_navigation", GaMap.TrackableType.STRING(event.tabName.lowercaseHyphenate()))
                        put("navigation_position", GaMap.TrackableType.STRING("top"))
                        // button_name uses plain lowercase, while sub_navigation above uses
                        // lowercaseHyphenate, so the same tab name can give two different strings.
                        put("button_name", GaMap.TrackableType.STRING(event.tabName.lowercase()))
                    },
                )

            is MyItvxUserJourneyEvent.MyItvxMyListRemoveItemClick -> {
                GaEvent(
                    EventType.CLICK_EVENT,
                    addInitialParameters().apply {
                        put("button_name", GaMap.TrackableType.STRING("remove"))
                        // Remove clicks use programmeId as content_id, and the programme title is
                        // lowercased.
                        put("content_id", GaMap.TrackableType.STRING(event.item.programmeId))
                        put("programme", GaMap.TrackableType.STRING(event.item.programmeTitle.lowercase()))
                        put("content_type_itv", GaMap.TrackableType.STRING(event.item.tier.tierToAnalytics()))
                    },
                )
            }

            is MyItvxUserJourneyEvent.MyItvxDownloadButtonClick ->
                GaEvent(
                    EventType.CLICK_EVENT,
                    addInitialParameters().apply {
                        put("button_name", GaMap.TrackableType.STRING("download"))
                        // ccid is preferred, and productionId is used only when ccid is null.
                        put(
                            "content_id",
                            GaMap.TrackableType.STRING(
                                event.item.ccid
                                    ?: event.item.productionId,
                            ),
                        )
                        put("programme", GaMap.TrackableType.STRING(event.item.programmeTitle.lowercase()))
                        put(
                            "content_type_itv",
                            GaMap.TrackableType.STRING(event.item.tier.tierToAnalytics()),
                        )
                        // Genre, episode and series are each added only when present. Episode and
                        // series are converted with toInt and stored as INT values.
                        event.item.getGenreForAnalytics()?.let { put("genre", GaMap.TrackableType.STRING(it)) }
                        event.item.episode?.let { put("episode", GaMap.TrackableType.INT(it.toInt())) }
                        event.item.series?.let { put("series", GaMap.TrackableType.INT(it.toInt())) }
                    },
                )

            is MyItvxUserJourneyEvent.MyItvxAboutThisShowClick ->
                GaEvent(
                    EventType.CLICK_EVENT,
                    addInitialParameters().apply {
                        val itemId = event.itemId
                        put("content_id", GaMap.TrackableType.STRING(itemId))
                        put("programme", GaMap.TrackableType.STRING(event.programmeTitle.lowercase()))

                        put("content_type_itv", GaMap.TrackableType.STRING(event.tier.tierToAnalytics()))
                        event.episode?.let {
                            put("episode", GaMap.TrackableType.INT(it.toInt()))
                        }

                        event.series?.let { put("series", GaMap.TrackableType.INT(it.toInt())) }

                        // The when is used as an expression and has no else, so the compiler
                        // requires a branch for every ContentType case. A new case has to be added
                        // here.
                        val buttonName = when (event.contentType) {
                            ContentType.FILM -> "about this film"

                            ContentType.PROGRAMME,
                            ContentType.SPECIAL,
                            ContentType.EPISODE,
                            ContentType.SERIES,
                            ContentType.UNKNOWN,
                            -> {
                                // For non-film content, the MyList tab gives "about this show" and
                                // every other tab gives "about this episode".
                                if (event.tab == MyItvxTab.MyList) {
                                    "about this show"
                                } else {
                                    "about this episode"
                                }
                            }
                        }
                        put("button_name", GaMap.TrackableType.STRING(buttonName))
                    },
                )
        }
    }

    /**
     * A uniform set of values taken from the three supported feed item types, so the map-building
     * code after the when needs no branching.
     */
    data class ItemParams(
        val itemId: String,
        val itemName: String,
        val category: String?,
        val contentType: String,
        val seriesNumber: Int?,
        val episodeId: String?,
        val tier: Tier,
        val screen: MyItvxScreenType,
    )

    /**
     * Returns null for any feedResult that is not a ContinueWatchingItem, MyListItem or
     * OfflineProductionItem. Otherwise it returns the initial parameters plus module_name and the
     * item parameters.
     */
    fun createItemMap(event: MyItvxUserJourneyEvent.MyItvxItemEvent): GaMap? = with(mapUtils) {
        val map = addInitialParameters()
        /**
         * Only the first category is used, or null when there is none. ContinueWatchingItem uses
         * productionId as both the item and the episode id. MyListItem has no series or episode.
         * OfflineProductionItem reads most of its fields from offlineProduction.
         */
        val params: ItemParams = when (val item = event.feedResult) {
            is ContinueWatchingItem -> ItemParams(
                item.productionId, item.programmeTitle, item.categories.firstOrNull(),
                item.contentType.toString(), item.seriesNumber, item.productionId,
                item.tier, MyItvxScreenType.CONTINUE_WATCHING,
            )

            is MyListItem -> ItemParams(
                item.programmeId, item.programmeTitle, item.categories.firstOrNull(),
                item.contentType.toString(), null, null, item.tier, MyItvxScreenType.MY_LIST,
            )

            is OfflineProductionItem -> ItemParams(
                item.productionId, item.offlineProduction.programmeTitle, item.offlineProduction.categories.firstOrNull(),
                item.offlineProduction.type.toString(), item.offlineProduction.series, item.offlineProduction.productionId,
                item.tier, MyItvxScreenType.DOWNLOADS,
            )

            else -> {
                // Leaves createItemMap with null, so the map built above is discarded.
                return null
            }
        }
        val itemListTier = params.tier.tierToAnalytics()
        /**
         * The same string is written as module_name and also passed to addItemParameters as the
         * list name.
         */
        val itemListName = "my-itvx.${params.screen.analyticsValue}"
        map.put("module_name", GaMap.TrackableType.STRING(itemListName))

        /**
         * index.inc() makes the reported position one-based, so the item at index 0 is reported as
         * 1. The trailing literal arguments are the same for every item.
         */
        mapUtils.run {
            map.addItemParameters(
                params.itemId, params.itemName,
                params.contentType, params.category,
                itemListName, event.index.inc(),
                itemListTier, params.seriesNumber,
                params.episodeId, "standard", "data", "standard", 1,
            )
        }
        return map
    }

    companion object {

        /**
         * Paid and Free get fixed strings. Any other Tier gives an empty string, which is still
         * written as a value rather than leaving the key out.
         */
        private fun Tier.tierToAnalytics(): String = when (this) {
            Tier.Paid -> "svod"
            Tier.Free -> "avod"
            else -> ""
        }
    }
}
