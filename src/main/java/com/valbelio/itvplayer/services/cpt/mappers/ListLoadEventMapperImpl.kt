/*
 * Converts list load events into CptListLoadEvent records, one per tracked component, each holding
 * the CptListItemEvent entries for what that component showed. The public map picks an id pattern
 * for the event's screen, then hands the event's set of TrackingData or ItvxTrackingData to a
 * per-screen mapper. Each component then goes through one of two mapItemsFromImpressionData
 * overloads. TrackingData is sorted by ComponentType and by the runtime type of its itemResult,
 * while ItvxTrackingData is read from string params keyed "type", "feedType", "position", "title"
 * and similar. The class keeps no fields of its own, so calls do not affect each other.
 */
package com.valbelio.itvplayer.services.cpt.mappers

import com.valbelio.itvplayer.entities.ItemResult
import com.valbelio.itvplayer.entities.banner.Banner
import com.valbelio.itvplayer.entities.continuewatching.ContinueWatchingItem
import com.valbelio.itvplayer.entities.downloads.OfflineProductionItem
import com.valbelio.itvplayer.entities.feed.AdvertisingBanner
import com.valbelio.itvplayer.entities.feed.ChannelWithWhatsOnNowItem
import com.valbelio.itvplayer.entities.feed.ComponentType
import com.valbelio.itvplayer.entities.feed.Production
import com.valbelio.itvplayer.entities.feed.ProductionFeedResult
import com.valbelio.itvplayer.entities.feed.Programme
import com.valbelio.itvplayer.entities.feed.Promotion
import com.valbelio.itvplayer.entities.feed.PromotionType
import com.valbelio.itvplayer.entities.feed.Recommendation
import com.valbelio.itvplayer.entities.mylist.MyListItem
import com.valbelio.itvplayer.entities.search.ProductionId
import com.valbelio.itvplayer.entities.search.ProgrammeId
import com.valbelio.itvplayer.entities.search.SearchResult
import com.valbelio.itvplayer.entities.watchnext.WatchNext
import com.valbelio.itvplayer.services.cpt.CptComponentType
import com.valbelio.itvplayer.services.cpt.CptConversionUtil
import com.valbelio.itvplayer.services.cpt.events.CptListItemEvent
import com.valbelio.itvplayer.services.cpt.events.CptListLoadEvent
import logging.LogHolder
import tracking.ItvxTrackingData
import tracking.TrackingData
import loadevents.ChannelBannerLoadEvent
import loadevents.CollectionLoadEvent
import loadevents.ContinueWatchingLoadEvent
import loadevents.DownloadsLoadEvent
import loadevents.EpisodeLoadEvent
import loadevents.HomepageLoadEvent
import loadevents.ItvxCategoryLoadEvent
import loadevents.ItvxEpisodeLoadEvent
import loadevents.LiveAndFastLoadEvent
import loadevents.ListLoadEvent
import loadevents.MyListLoadEvent
import loadevents.OnwardJourneyLoadEvent
import loadevents.PlayerRailLoadEvent
import loadevents.SearchLoadEvent
import loadevents.CategoryLoadEvent

/**
 * Implements ListLoadEventMapper. Apart from logging through LogHolder, the helpers only read
 * their arguments and call CptConversionUtil.
 */
class ListLoadEventMapperImpl : ListLoadEventMapper {
    /**
     * Picks the string handed to CptConversionUtil.convertFeed. Only the "episodeCategory" feed
     * type is replaced by the component name, and only when that name is non-null. For example,
     * feedType "episodeCategory" with name "Drama" converts "Drama", with a null name it converts
     * "episodeCategory", and feedType "rail" converts "rail" whatever the name is.
     */
    private fun calculateFeed(
        feedType: String,
        name: String?,
    ) = when (feedType) {
        "episodeCategory" -> name?.let { CptConversionUtil.convertFeed(it) } ?: CptConversionUtil.convertFeed(feedType)
        else -> CptConversionUtil.convertFeed(feedType)
    }

    companion object {
        /**
         * Name pattern for search components, filled with the query and the component feed type.
         * Query "drama" on a slider component gives "drama_" followed by the slider type string.
         */
        private const val SEARCH_LOAD_EVENT_NAME_FORMAT = "%s_%s"
    }

    /**
     * Builds the "url" item for a TrackingData banner. Only GRID_BANNER gets an id and a name; a
     * plain BANNER gets null for both. The position comes from getItemPositionByComponentType, so
     * BANNER reports 0 while GRID_BANNER reports its own position.
     */
    private fun getCptListItemForBanner(
        listLoadEvent: ListLoadEvent,
        trackingData: TrackingData,
    ): CptListItemEvent {
        return CptListItemEvent(
            componentName = "url",
            id = if (trackingData.componentType == ComponentType.GRID_BANNER) getCptListItemIdForBanner(listLoadEvent) else null,
            name = if (trackingData.componentType == ComponentType.GRID_BANNER) getCptListItemNameForBanner(trackingData) else null,
            feed = CptConversionUtil.convertFeed(trackingData.feedType),
            position = getItemPositionByComponentType(trackingData),
            url = getBannerUrl(trackingData.itemResult),
        )
    }

    /**
     * ITVX counterpart built from string params. Its only caller here is the "banner" branch of
     * mapItemsFromImpressionData, so isBanner is true on that path and the id and name are set. A
     * missing "feedType" is converted as an empty string and a missing "position" becomes 0, while
     * a position that is not a number makes toInt throw NumberFormatException. The url comes from
     * "urlId" and may be null.
     */
    private fun getCptListItemForBanner(
        listLoadEvent: ListLoadEvent,
        itvxTrackingData: ItvxTrackingData,
    ): CptListItemEvent {
        val isBanner = itvxTrackingData.params["type"] == "banner"
        val bannerId = getCptListItemIdForBanner(listLoadEvent)
        val bannerName = itvxTrackingData.params["title"]

        return CptListItemEvent(
            componentName = "url",
            id = if (isBanner) bannerId else null,
            name = if (isBanner) bannerName else null,
            feed = CptConversionUtil.convertFeed(itvxTrackingData.params["feedType"] ?: ""),
            position = itvxTrackingData.params["position"]?.toInt() ?: 0,
            url = itvxTrackingData.params["urlId"],
        )
    }

    /**
     * Advertising banners report their clickUrl and plain banners their link. Any other
     * itemResult, including null, falls back to the fixed hub address, so a banner item always
     * gets a url from this method.
     */
    private fun getBannerUrl(itemResult: ItemResult?): String {
        return when (itemResult) {
            is AdvertisingBanner -> itemResult.clickUrl
            is Banner -> itemResult.link
            else -> "https://www.player.example/hub/user/plus"
        }
    }

    /**
     * Fills the screen's id pattern with the banner feed type, so a HomepageLoadEvent gives
     * "homepage_" followed by CptComponentType.BANNER.type. Patterns without a placeholder, such
     * as "my-itvx_my-list", come back unchanged because String.format ignores surplus arguments.
     */
    private fun getCptListItemIdForBanner(listLoadEvent: ListLoadEvent): String {
        return String.format(
            getIdStringFormat(listLoadEvent),
            getFeedTypeByComponentType(ComponentType.GRID_BANNER),
        )
    }

    private fun getCptListItemNameForBanner(trackingData: TrackingData): String {
        return trackingData.name
    }

    /**
     * Turns one TrackingData component into its item events. Hero kinds yield at most one item
     * from their own itemResult. Slider, pager and list kinds yield one item per child whose
     * result maps, dropping children that give null. The result is returned as a read-only copy of
     * the working list.
     */
    private fun mapItemsFromImpressionData(
        listLoadEvent: ListLoadEvent,
        trackingData: TrackingData,
    ): List<CptListItemEvent> {
        val items = mutableListOf<CptListItemEvent>()
        when (trackingData.componentType) {
            ComponentType.HERO, ComponentType.EPISODE_HERO,
            ComponentType.CLIP_HERO,
            -> {
                getCptListItemFromFeedResult(trackingData)?.let { items.add(it) }
            }
            ComponentType.SLIDER, ComponentType.PAGER,
            ComponentType.LIST,
            -> {
                trackingData.children.map { getCptListItemFromFeedResult(it) }.forEach { it?.let { items.add(it) } }
            }

            // Item-level types arriving as a top-level component are only logged and contribute no
            // items, as is a carousel below.
            ComponentType.SLIDER_ITEM, ComponentType.GRID_ITEM,
            ComponentType.PAGER_ITEM, ComponentType.LIST_ITEM,
            -> {
                LogHolder.logger?.log("<<< CPT", "Maps unexpected component: $trackingData")
            }

            ComponentType.CAROUSEL -> {
                LogHolder.logger?.log("<<< CPT", "Maps unexpected component: $trackingData")
            }

            // Both banner kinds always add exactly one item, even when itemResult is null, because
            // getBannerUrl has a fallback.
            ComponentType.GRID_BANNER, ComponentType.BANNER -> {
                items.add(getCptListItemForBanner(listLoadEvent, trackingData))
            }

            // A grid first maps every child through its itemResult, then appends a banner item for
            // each child whose feedType is "structural". Those banner items therefore follow all
            // result-based items in the list.
            ComponentType.GRID -> {
                trackingData.children.map { getCptListItemFromFeedResult(it) }
                    .forEach { it?.let { items.add(it) } }
                // Structural children of the component are reported as banners
                trackingData.children.filter {
                    it.feedType == "structural"
                }
                    .map { getCptListItemForBanner(listLoadEvent, it) }
                    .forEach {
                        items.add(it)
                    }
            }
        }
        return items.toList()
    }

    /**
     * ITVX version keyed on params["type"]. "list" maps each child and drops children without a
     * "feedType"; "hero" maps the component itself; "fast" needs a "name" param; "banner" always
     * adds one item. Any other or missing type is logged and yields an empty list.
     */
    private fun mapItemsFromImpressionData(
        listLoadEvent: ListLoadEvent,
        itvxTrackingData: ItvxTrackingData,
    ): List<CptListItemEvent> {
        val items = mutableListOf<CptListItemEvent>()
        when (itvxTrackingData.params["type"]) {
            "list" -> {
                val listVodItems = itvxTrackingData.children.mapNotNull { getVodListItemEvent(it, it.params) }
                items.addAll(listVodItems)
            }
            "hero" -> {
                getVodListItemEvent(itvxTrackingData, itvxTrackingData.params)?.let { items.add(it) }
            }
            "fast" -> {
                getFastListItemEvent(itvxTrackingData.params)?.let { items.add(it) }
            }
            "banner" -> {
                items.add(getCptListItemForBanner(listLoadEvent, itvxTrackingData))
            }
            else -> {
                LogHolder.logger?.log("<<< CPT", "Maps unexpected component type: $itvxTrackingData")
            }
        }
        return items.toList()
    }

    /**
     * Dispatches on the runtime type of itemResult, and the first matching branch wins, so this
     * order decides any type that matches more than one branch. A null result or an unlisted type
     * gives null, which callers drop; only the unlisted case is logged. Recommendation and
     * ProductionFeedResult are unwrapped to their programme and production so the shared builders
     * can be reused.
     */
    private fun getCptListItemFromFeedResult(trackingData: TrackingData): CptListItemEvent? =

        when (val feedResult = trackingData.itemResult) {
            null -> null
            is Production -> {
                getProductionListItemEvent(
                    trackingData,
                    feedResult,
                )
            }
            is Programme -> {
                getProgrammeListItemEvent(
                    trackingData,
                    feedResult,
                )
            }
            is Promotion -> {
                getPromotionListItemEvent(
                    trackingData,
                    feedResult,
                )
            }
            is Recommendation -> {
                getProgrammeListItemEvent(
                    trackingData,
                    feedResult.programme,
                )
            }
            is ContinueWatchingItem -> getContinueWatchingListItemEvent(
                trackingData,
                feedResult,
            )
            is WatchNext -> getWatchNextListItemEvent(
                trackingData,
                feedResult,
            )
            is ProductionFeedResult -> {
                getProductionListItemEvent(
                    trackingData,
                    feedResult.production,
                )
            }
            is ChannelWithWhatsOnNowItem ->
                getChannelWithWhatsOnNowItemEvent(
                    trackingData,
                    feedResult,
                )
            is MyListItem -> getMyListItemEvent(trackingData, feedResult)
            is OfflineProductionItem -> getDownloadsListItemEvent(trackingData, feedResult)
            is SearchResult -> getSearchResultListItemEvent(trackingData, feedResult)
            else -> {
                LogHolder.logger?.log(
                    "ListLoadEventMapperImpl",
                    "getCptListItemFromFeedResult : Unhandled Feed Result Type : ${feedResult.javaClass}",
                )
                null
            }
        }

    /**
     * Channel tiles report the channel name as channelProductionId without passing it through
     * channelNameToProductionId. The programme name is that of the now-airing item, and it is null
     * when nothing is on now.
     */
    private fun getChannelWithWhatsOnNowItemEvent(
        trackingData: TrackingData,
        feedResult: ChannelWithWhatsOnNowItem,
    ) = CptListItemEvent(
        componentName = "simulcast",
        feed = CptConversionUtil.convertFeed(trackingData.feedType),
        position = getItemPositionByComponentType(trackingData),
        channelProductionId = feedResult.channel.name,
        programmeId = feedResult.whatsOnData.nowItem?.programmeName,
    )

    /**
     * Uses calculateFeed, so an "episodeCategory" feed is reported under the component name.
     * Episode and programme ids come straight from the production.
     */
    private fun getProductionListItemEvent(
        trackingData: TrackingData,
        production: Production,
    ) = CptListItemEvent(
        componentName = "vod",
        feed = calculateFeed(trackingData.feedType, trackingData.name),
        position = getItemPositionByComponentType(trackingData),
        episodeId = production.episodeId,
        programmeId = production.programme.programmeId,
    )

    /**
     * The episode id is that of the programme's latest production. A null programme, as a catch-up
     * promotion without a production gives, still emits an item with both ids null.
     */
    private fun getProgrammeListItemEvent(
        trackingData: TrackingData,
        programme: Programme?,
    ) = CptListItemEvent(
        componentName = "vod",
        feed = CptConversionUtil.convertFeed(trackingData.feedType),
        position = getItemPositionByComponentType(trackingData),
        episodeId = programme?.latestProduction?.episodeId,
        programmeId = programme?.programmeId,
    )

    /**
     * Collection promotions carry only a programme id, so episodeId is always null here.
     */
    private fun getProgrammeListItemEvent(
        trackingData: TrackingData,
        collectionProgrammeId: String?,
    ) = CptListItemEvent(
        componentName = "vod",
        feed = CptConversionUtil.convertFeed(trackingData.feedType),
        position = getItemPositionByComponentType(trackingData),
        episodeId = null,
        programmeId = collectionProgrammeId,
    )

    /**
     * Kotlin requires this when to cover every PromotionType because its value is returned, so a
     * new type needs a new branch. Simulcast and URL promotions take trackingData.position
     * directly instead of getItemPositionByComponentType, so they report the raw position even
     * under a whole-component type.
     */
    private fun getPromotionListItemEvent(
        trackingData: TrackingData,
        feedResult: Promotion,
    ) = when (
        feedResult.type
    ) {
        PromotionType.COLLECTION -> getProgrammeListItemEvent(trackingData, feedResult.collectionProgrammeId)
        PromotionType.CATCHUP -> getProgrammeListItemEvent(trackingData, feedResult.production?.programme)
        PromotionType.SIMULCAST -> getSimulcastListItemEvent(trackingData.position, feedResult, trackingData)
        PromotionType.URL -> getUrlListItemEvent(trackingData.position, feedResult, trackingData)
    }

    /**
     * Downloads items read both ids from the wrapped offline production and, like productions,
     * pick their feed through calculateFeed.
     */
    private fun getDownloadsListItemEvent(
        trackingData: TrackingData,
        offlineProductionItem: OfflineProductionItem,
    ) = CptListItemEvent(
        componentName = "downloads",
        feed = calculateFeed(trackingData.feedType, trackingData.name),
        position = getItemPositionByComponentType(trackingData),
        episodeId = offlineProductionItem.offlineProduction.episodeId,
        programmeId = offlineProductionItem.offlineProduction.programmeId,
    )

    /**
     * The feed is fixed to "searchResults". A ProductionId result fills episodeId and a
     * ProgrammeId fills programmeId, so at most one of the two is set; any other id type, or a
     * null result, leaves both null.
     */
    private fun getSearchResultListItemEvent(
        trackingData: TrackingData,
        feedResult: SearchResult?,
    ) = CptListItemEvent(
        componentName = "search",
        position = getItemPositionByComponentType(trackingData),
        episodeId = (feedResult?.resultId as? ProductionId)?.value,
        feed = "searchResults",
        programmeId = (feedResult?.resultId as? ProgrammeId)?.value,
    )

    /**
     * Declared nullable but always returns an item; the url is passed through from the promotion
     * as it is.
     */
    private fun getUrlListItemEvent(
        position: Int,
        feedResult: Promotion,
        trackingData: TrackingData,
    ): CptListItemEvent? {
        return CptListItemEvent(
            componentName = "url",
            url = feedResult.url,
            position = position,
            feed = CptConversionUtil.convertFeed(trackingData.feedType),
        )
    }

    /**
     * channelProductionId is derived from the channel name through CptConversionUtil only when
     * both a channel and its name are present. Otherwise the item is still emitted, with a null
     * id.
     */
    private fun getSimulcastListItemEvent(
        position: Int,
        feedResult: Promotion,
        trackingData: TrackingData,
    ): CptListItemEvent {
        val name = feedResult.channel?.name
        val channelProductionId =
            if (feedResult.channel != null && name != null) {
                CptConversionUtil.channelNameToProductionId(
                    name,
                )
            } else {
                null
            }
        return CptListItemEvent(
            componentName = "simulcast",
            channelProductionId = channelProductionId,
            position = position,
            feed = CptConversionUtil.convertFeed(trackingData.feedType),
        )
    }

    /**
     * Continue-watching items use the "episode" component name and report both ids from the item.
     */
    private fun getContinueWatchingListItemEvent(
        trackingData: TrackingData,
        continueWatchingItem: ContinueWatchingItem,
    ): CptListItemEvent? {
        return CptListItemEvent(
            componentName = "episode",
            episodeId = continueWatchingItem.episodeId,
            programmeId = continueWatchingItem.programmeId,
            position = getItemPositionByComponentType(trackingData),
            feed = CptConversionUtil.convertFeed(trackingData.feedType),
        )
    }

    /**
     * My List items carry only a programme id and always use the fixed "my-list" feed, ignoring
     * the tracking feed type.
     */
    private fun getMyListItemEvent(
        trackingData: TrackingData,
        myListItem: MyListItem,
    ) = CptListItemEvent(
        componentName = "my-list",
        programmeId = myListItem.programmeId,
        position = getItemPositionByComponentType(trackingData),
        feed = "my-list",
    )

    /**
     * Watch-next items are always reported under the fixed "onward-journey" feed, with only a
     * programme id.
     */
    private fun getWatchNextListItemEvent(
        trackingData: TrackingData,
        watchNextItem: WatchNext,
    ): CptListItemEvent? {
        return CptListItemEvent(
            componentName = "vod",
            programmeId = watchNextItem.programmeId,
            position = getItemPositionByComponentType(trackingData),
            feed = "onward-journey",
        )
    }

    /**
     * Returns null when data has no "feedType", which drops the item in both callers. Both callers
     * pass an object together with its own params, so the title used by calculateFeed belongs to
     * the same entry whose ids are read. A missing position becomes 0.
     */
    private fun getVodListItemEvent(
        itvxTrackingData: ItvxTrackingData,
        data: Map<String, String?>,
    ): CptListItemEvent? {
        val feedType = data["feedType"] ?: return null

        val feed = calculateFeed(feedType, itvxTrackingData.params["title"])
        val position = data["position"]?.toInt() ?: 0
        val episodeId = data["episodeId"]
        val programmeId = data["programmeId"]
        return CptListItemEvent(
            componentName = "vod",
            feed = feed,
            position = position,
            episodeId = episodeId,
            programmeId = programmeId,
        )
    }

    /**
     * Returns null when there is no "name" param. Otherwise it builds a "fast" item in the fixed
     * "live-and-fast" feed, using that name as the item name.
     */
    private fun getFastListItemEvent(data: Map<String, String?>): CptListItemEvent? {
        val feedName = data["name"] ?: return null

        val position = data["position"]?.toInt() ?: 0
        val feed = "live-and-fast"
        return CptListItemEvent(
            componentName = "fast",
            feed = feed,
            position = position,
            name = feedName,
        )
    }

    /**
     * Produces one CptListLoadEvent per component, in the iteration order of the set. The id fills
     * the screen pattern with the component's feed type, after item-level types collapse to their
     * parent. For example, "category_%s" with a GRID component gives "category_" followed by the
     * grid type string.
     */
    private fun mapScreenLoadEvent(
        listLoadEvent: ListLoadEvent,
        items: Set<TrackingData>,
        idFormat: String,
    ): List<CptListLoadEvent> {
        return items.map { component ->
            val id =
                String.format(
                    idFormat,
                    getFeedTypeByComponentType(
                        component.componentType,
                    ),
                )
            val compItems = mapItemsFromImpressionData(listLoadEvent, component)
            CptListLoadEvent(
                componentId = id,
                componentName = component.name,
                componentPosition = component.position,
                items = compItems,
            )
        }
    }

    /**
     * ITVX screens read id, name and position from params. The id pattern is filled with
     * params["type"], so a "hero" entry on an ITVX episode screen gives "episode_hero", while a
     * missing type is formatted as "null". A missing position becomes 0.
     */
    private fun mapItvxScreenLoadEvent(
        listLoadEvent: ListLoadEvent,
        items: Set<ItvxTrackingData>,
        idFormat: String,
    ): List<CptListLoadEvent> {
        return items.map {
            val id = String.format(idFormat, it.params["type"])
            val name = it.params["title"]
            val position = it.params["position"]?.toInt() ?: 0
            val compItems = mapItemsFromImpressionData(listLoadEvent, it)
            CptListLoadEvent(
                componentId = id,
                componentName = name,
                componentPosition = position,
                items = compItems,
            )
        }
    }

    /**
     * Ignores the event's contents and always reports a single "Full Series" component at position
     * 0, with one banner item in the "fullseries" feed. The id fills "production-view_%s" with the
     * banner type.
     */
    private fun mapChannelBannerLoadEvent(
        idFormat: String,
    ): List<CptListLoadEvent> {
        return listOf(
            CptListLoadEvent(
                componentId = String.format(idFormat, CptComponentType.BANNER.type),
                componentName = "Full Series",
                componentPosition = 0,
                items =
                    listOf(
                        CptListItemEvent(
                            componentName = "banner",
                            position = 0,
                            feed = "fullseries",
                        ),
                    ),
            ),
        )
    }

    /**
     * Onward-journey and player-rail events give every component the same "player_rail" id,
     * because the pattern is used as it is without formatting. Only the name, position and items
     * differ between components.
     */
    private fun mapOnwardJourneyLoadEvent(
        listLoadEvent: ListLoadEvent,
        items: Set<TrackingData>,
        idFormat: String,
    ): List<CptListLoadEvent> {
        return items.map { item: TrackingData ->
            CptListLoadEvent(
                componentId = idFormat,
                componentName = item.name,
                componentPosition = item.position,
                items = mapItemsFromImpressionData(listLoadEvent, item),
            )
        }
    }

    /**
     * The continue-watching, my-list and downloads patterns have no placeholder, so each is used
     * directly as the id of every component.
     */
    private fun mapMyItvLoadEvent(
        listLoadEvent: ListLoadEvent,
        items: Set<TrackingData>,
        idPrefix: String,
    ): List<CptListLoadEvent> {
        return items.map { component: TrackingData ->
            CptListLoadEvent(
                componentId = idPrefix,
                componentName = component.name,
                componentPosition = component.position,
                items = mapItemsFromImpressionData(listLoadEvent, component),
            )
        }
    }

    /**
     * Search ids take two values: the component's feedType, read as the query, and the feed type
     * derived from its component type. Query "drama" on a SLIDER gives the id "search_drama_"
     * followed by the slider type string, and the name "drama_" followed by the same string.
     */
    private fun mapSearchLoadEvent(
        listLoadEvent: ListLoadEvent,
        items: Set<TrackingData>,
        idFormat: String,
    ): List<CptListLoadEvent> {
        return items.map { component: TrackingData ->
            val feed = getFeedTypeByComponentType(component.componentType)
            val query = component.feedType
            val id = String.format(idFormat, query, feed)
            val name = String.format(SEARCH_LOAD_EVENT_NAME_FORMAT, query, feed)
            CptListLoadEvent(
                componentId = id,
                componentName = name,
                componentPosition = component.position,
                items = mapItemsFromImpressionData(listLoadEvent, component),
            )
        }
    }

    /**
     * Returns the id pattern for each screen. The when must name every ListLoadEvent subtype
     * because its value is used. Patterns containing "%s" are filled in by the callers, and onward
     * journey and player rail share "player_rail".
     */
    private fun getIdStringFormat(listLoadEvent: ListLoadEvent) =
        when (listLoadEvent) {
            is HomepageLoadEvent -> "homepage_%s"
            is EpisodeLoadEvent -> "episode_%s"
            is ContinueWatchingLoadEvent -> "my-itvx_continue-watching"
            is MyListLoadEvent -> "my-itvx_my-list"
            is DownloadsLoadEvent -> "my-itvx_downloads"
            is CollectionLoadEvent -> "collection_%s"
            is CategoryLoadEvent -> "category_%s"
            is ItvxCategoryLoadEvent -> "category_%s"
            is ItvxEpisodeLoadEvent -> "episode_%s"
            is ChannelBannerLoadEvent -> "production-view_%s"
            is SearchLoadEvent -> "search_%s_%s"
            is LiveAndFastLoadEvent -> "live-and-fast"
            is PlayerRailLoadEvent -> "player_rail"
            is OnwardJourneyLoadEvent -> "player_rail"
        }

    /**
     * idFormat is resolved before dispatch, so every branch receives its screen's pattern.
     * Homepage, episode, category and collection events go through the TrackingData path, while
     * the three ITVX-style events are read from string params. LiveAndFastLoadEvent's pattern has
     * no placeholder, so all its components share the id "live-and-fast".
     */
    override fun map(listLoadEvent: ListLoadEvent): List<CptListLoadEvent> {
        val idFormat = getIdStringFormat(listLoadEvent)
        return when (listLoadEvent) {
            is HomepageLoadEvent -> mapScreenLoadEvent(listLoadEvent, listLoadEvent.items, idFormat)
            is EpisodeLoadEvent -> mapScreenLoadEvent(listLoadEvent, listLoadEvent.items, idFormat)
            is ItvxEpisodeLoadEvent -> mapItvxScreenLoadEvent(listLoadEvent, listLoadEvent.items, idFormat)
            is LiveAndFastLoadEvent -> mapItvxScreenLoadEvent(listLoadEvent, listLoadEvent.items, idFormat)
            is ItvxCategoryLoadEvent -> mapItvxScreenLoadEvent(listLoadEvent, listLoadEvent.items, idFormat)
            is CategoryLoadEvent -> mapScreenLoadEvent(listLoadEvent, listLoadEvent.items, idFormat)
            is CollectionLoadEvent -> mapScreenLoadEvent(listLoadEvent, listLoadEvent.items, idFormat)
            is ChannelBannerLoadEvent -> mapChannelBannerLoadEvent(idFormat)
            is OnwardJourneyLoadEvent -> mapOnwardJourneyLoadEvent(listLoadEvent, listLoadEvent.items, idFormat)
            is PlayerRailLoadEvent -> mapOnwardJourneyLoadEvent(listLoadEvent, listLoadEvent.items, idFormat)
            is ContinueWatchingLoadEvent -> mapMyItvLoadEvent(listLoadEvent, listLoadEvent.items, idFormat)
            is MyListLoadEvent -> mapMyItvLoadEvent(listLoadEvent, listLoadEvent.items, idFormat)
            is DownloadsLoadEvent -> mapMyItvLoadEvent(listLoadEvent, listLoadEvent.items, idFormat)
            is SearchLoadEvent -> mapSearchLoadEvent(listLoadEvent, listLoadEvent.items, idFormat)
        }
    }

    /**
     * Decides the position stored on an item: whole-component types report 0 and item-level types
     * their own position. Items built for a hero component itself therefore carry 0, except
     * simulcast and URL promotions, which use the raw position.
     */
    private fun getItemPositionByComponentType(trackingData: TrackingData): Int {
        return when (trackingData.componentType) {
            ComponentType.HERO, ComponentType.EPISODE_HERO, ComponentType.SLIDER,
            ComponentType.PAGER, ComponentType.BANNER, ComponentType.GRID, ComponentType.LIST,
            ComponentType.CAROUSEL,
            ComponentType.CLIP_HERO,
            -> {
                // Whole components always report position 0
                0
            }

            ComponentType.SLIDER_ITEM, ComponentType.GRID_ITEM,
            ComponentType.PAGER_ITEM, ComponentType.GRID_BANNER,
            ComponentType.LIST_ITEM,
            -> {
                // Only when the call was for items in the tile we take the component position
                trackingData.position
            }
        }
    }

    /**
     * Maps app component types onto the CPT type strings used in ids. Item-level kinds collapse to
     * their container, PAGER counts as SLIDER, CLIP_HERO as HERO, and GRID_ITEM maps to SLIDER.
     */
    private fun getFeedTypeByComponentType(componentType: ComponentType): String {
        return when (componentType) {
            ComponentType.HERO, ComponentType.EPISODE_HERO -> CptComponentType.HERO.type
            ComponentType.SLIDER, ComponentType.PAGER -> CptComponentType.SLIDER.type
            ComponentType.SLIDER_ITEM, ComponentType.GRID_ITEM, ComponentType.PAGER_ITEM ->
                CptComponentType.SLIDER.type
            ComponentType.GRID_BANNER, ComponentType.BANNER -> CptComponentType.BANNER.type
            ComponentType.GRID -> CptComponentType.GRID.type
            ComponentType.LIST -> CptComponentType.LIST.type
            ComponentType.LIST_ITEM -> CptComponentType.LIST.type
            ComponentType.CAROUSEL -> CptComponentType.CAROUSEL.type
            ComponentType.CLIP_HERO -> CptComponentType.HERO.type
        }
    }
}
