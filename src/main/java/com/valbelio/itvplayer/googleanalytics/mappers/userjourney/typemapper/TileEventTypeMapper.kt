/*
 * Turns tile click and impression tracking events into analytics events, reported as a selected
 * item or a viewed item. Each event's TileTrackingData is flattened into a GaMap. The map starts
 * from the base parameters from GaMapUtils, then gets the module name, an optional screen variant,
 * genre and news content type, and finally the item parameters. Companion extensions pull ids,
 * titles, types, tiers, series and tags out of the many FeedResult subtypes by type checks,
 * falling back to null, an empty string or a default tier when no branch matches. The
 * category-screen check reads the last recorded screen name from GoogleAnalyticsWrapperImpl, so
 * output depends on which screen event was tracked before the tile event.
 */
package com.valbelio.itvplayer.googleanalytics.mappers.userjourney.typemapper

import com.valbelio.itvplayer.core.domain.features.tracking.events.userjourney.TileContainerType
import com.valbelio.itvplayer.core.domain.features.tracking.events.userjourney.TileTrackingData
import com.valbelio.itvplayer.core.domain.features.tracking.events.userjourney.TileUserJourneyEvent
import com.valbelio.itvplayer.core.domain.features.tracking.events.userjourney.TrackingRailType
import com.valbelio.itvplayer.core.model.continuewatching.ContinueWatchingItem
import com.valbelio.itvplayer.core.model.feed.Collection
import com.valbelio.itvplayer.core.model.feed.FeedResult
import com.valbelio.itvplayer.core.model.feed.PageCollection
import com.valbelio.itvplayer.core.model.feed.PageOnwardJourney
import com.valbelio.itvplayer.core.model.feed.Production
import com.valbelio.itvplayer.core.model.feed.Programme
import com.valbelio.itvplayer.core.model.feed.Promotion
import com.valbelio.itvplayer.core.model.feed.Recommendation
import com.valbelio.itvplayer.core.model.feed.RecommendationItem
import com.valbelio.itvplayer.core.model.feed.Tier
import com.valbelio.itvplayer.core.model.morelikethis.MoreLikeThisItem
import com.valbelio.itvplayer.core.model.mylist.MyListItem
import com.valbelio.itvplayer.core.model.shortform.NewsClip
import com.valbelio.itvplayer.core.model.shortform.NewsLongForm
import com.valbelio.itvplayer.core.model.shortform.PromoRail
import com.valbelio.itvplayer.googleanalytics.events.EventType
import com.valbelio.itvplayer.googleanalytics.events.GaEvent
import com.valbelio.itvplayer.googleanalytics.events.GaMap
import com.valbelio.itvplayer.googleanalytics.extensions.replaceAmpersand
import com.valbelio.itvplayer.googleanalytics.extensions.snakecase
import com.valbelio.itvplayer.googleanalytics.helpers.getFormattedGenre
import com.valbelio.itvplayer.googleanalytics.helpers.getFormattedModuleName
import com.valbelio.itvplayer.googleanalytics.helpers.toContentType
import com.valbelio.itvplayer.googleanalytics.helpers.GaMapUtils
import com.valbelio.itvplayer.googleanalytics.wrapper.GoogleAnalyticsWrapperImpl

import javax.inject.Inject

/**
 * Mapper class to convert UserJourneyTileEvents to GaEvents
 */
class TileEventTypeMapper @Inject constructor(private val mapUtils: GaMapUtils) : EventTypeMapper<TileUserJourneyEvent> {

    /**
     * Although the return type is nullable, both event subtypes always produce an event here:
     * clicks become SELECT_ITEM and impressions VIEW_ITEM, and both build their parameters through
     * the same toGaMap.
     */
    override fun mapEvent(event: TileUserJourneyEvent): GaEvent? {
        return when (event) {
            is TileUserJourneyEvent.TileClickEvent -> GaEvent(EventType.SELECT_ITEM, event.item.toGaMap())
            is TileUserJourneyEvent.TileImpressionEvent -> GaEvent(EventType.VIEW_ITEM, event.impression.toGaMap())
        }
    }

    /**
     * All values are derived up front from feedResult and the tracking data, and only then written
     * into the map, so each helper runs once per event.
     */
    private fun TileTrackingData.toGaMap(): GaMap {
        // Every later put goes into this map from addInitialParameters, and this same object is
        // returned.
        val baseMap = mapUtils.addInitialParameters()
        val formattedModuleName = this.railTitle.getFormattedModuleName()
        val id = this.feedResult.getContentId()
        val tileTitle = this.feedResult.getTitle(tileContainerType)
        val type = this.feedResult.getType()
        val tierId = this.feedResult.getCategoryId()
        val tier = this.feedResult.getTier()
        val series = this.feedResult.getSeries()
        val episodeId = this.feedResult.getEpisodeId()
        val componentType = this.getComponentType()
        val itemFeed = this.getItemFeed()
        val listType = this.getListType()
        val timeDependentTag = this.feedResult.getTimeDependantTag()

        baseMap.put(
            "module_name",
            GaMap.TrackableType.STRING(formattedModuleName)
        )

        // A screen variant is added for category screens, collection grids or World Cup rails,
        // derived by mapUtils from the rail type's enum name.
        val shouldAddScreenVariant = isCategoryScreen || isCollectionGrid || isWorldCupRail

        if (shouldAddScreenVariant) {
            baseMap.put(
                "screen_variant",
                GaMap.TrackableType.STRING(mapUtils.getScreenVariant(this.railType.name))
            )
        }

        // Genre is written only when a category id was found; the same formatted value is also
        // passed as itemCategory below.
        tierId?.let {
            baseMap.put(
                "genre",
                GaMap.TrackableType.STRING(it)
            )
        }
        // The content type is computed from the tier but dropped unless the tile sits in a
        // NewsEditorialRail, so content_type_itv only ever appears for news editorial tiles.
        var itvContentType: String? = this.feedResult.getTier().toContentType()
        if(!isCategoryNewsTile()) itvContentType = null

        itvContentType?.let {
            baseMap.put(
                "content_type_itv",
                GaMap.TrackableType.STRING(it)
            )
        }

        // Positions in the tracking data are zero-based and reported one-based: a tile at position
        // 0 in a rail at railPosition 2 gives itemListPosition 1 and index 3. The this@toGaMap
        // label is needed because inside with(mapUtils) a bare this refers to mapUtils.
        with(mapUtils) { baseMap.addItemParameters(
            itemId = id,
            itemName = tileTitle,
            itemType = type,
            itemCategory = tierId,
            itemListName = formattedModuleName.snakecase(),
            itemListPosition = this@toGaMap.position + 1,
            tier = tier,
            itemSeries = series,
            itemEpisodeId = episodeId,
            itemComponentType = componentType,
            itemFeed = itemFeed,
            itemListType = listType,
            index = this@toGaMap.railPosition + 1,
            timeDependantTag = timeDependentTag
        ) }
        return baseMap
    }

    private val TileTrackingData.isCollectionGrid: Boolean get() = this.tileContainerType == TileContainerType.CollectionGrid
    private val TileTrackingData.isWorldCupRail: Boolean get() = this.tileContainerType == TileContainerType.WorldCupRail

    /**
     * True whenever the last tracked screen name contains "category", whatever this tile's own
     * data says, so it relies on a screen event having been recorded before tile events.
     */
    private val TileTrackingData.isCategoryScreen: Boolean get() =
        GoogleAnalyticsWrapperImpl.lastGaScreenEvent.screenName.contains("category")

    companion object {

        private fun TileTrackingData.isCategoryNewsTile(): Boolean {
            return this.tileContainerType == TileContainerType.NewsEditorialRail
        }

        // The when has no else branch, so every TrackingRailType value needs its own label here.
        private fun TileTrackingData.getComponentType() : String {
            return when (this.railType) {
                TrackingRailType.StandardLandscape -> "Standard Landscape Component"
                TrackingRailType.StandardPortrait -> "Standard Portrait Component"
                TrackingRailType.PromoLandscape -> "Promo Landscape Component"
                TrackingRailType.PromoPortrait -> "Promo Portrait Component"
                TrackingRailType.LowMeta -> "Low Meta Component"
                TrackingRailType.Grid -> "Grid Standard"
            }
        }

        private fun TileTrackingData.getItemFeed() : String? {
            // Normalises the rail id: dashes, underscores and " #" become spaces, then ampersands
            // are replaced. For example "top-picks_now" becomes "top picks now".
            val formattedString = this.railId.replace("-", " ").replace("_", " ").replace(" #", " ").replaceAmpersand()
            // Grids get a prefixed snakecased name, home page rails pass through the itemFeed
            // already in the tracking data, and editorial slots use the one-based rail position,
            // so railPosition 0 gives "editorial_rail_slot_1". Promo rails report the raw railId.
            return when(this.tileContainerType){
                TileContainerType.CategoryGrid -> "GridCategoryName-${formattedString.lowercase().snakecase()}"
                TileContainerType.CollectionGrid -> "GridCollectionName-${formattedString.lowercase().snakecase()}"
                TileContainerType.HomePageRail -> this.itemFeed
                TileContainerType.MoreLikeThisRail -> "moreLikeThisRail"
                TileContainerType.EditorialRail -> "editorial_rail_slot_${this.railPosition + 1}"
                TileContainerType.NewsEditorialRail -> "news_category_slider_${this.railPosition + 1}"
                TileContainerType.PromoRail -> this.railId
                else -> {
                    // Other containers lowercase the normalised id and join its space-separated
                    // parts with underscores, so "top picks now" gives "top_picks_now"; repeated
                    // spaces leave empty parts, so "a - b" gives "a___b".
                    formattedString.lowercase().split(" ").joinToString("_")
                }
            }
        }

        // Continue watching, my list, recommendation and recommendation items are always
        // "standard"; a MoreLikeThisItem is "standard" only inside a MoreLikeThisRail and
        // otherwise falls through to the container checks.
        private fun TileTrackingData.getListType() : String {
            return if (this.feedResult is ContinueWatchingItem
                || this.feedResult is MyListItem || this.feedResult is Recommendation
                || (this.feedResult is RecommendationItem || (
                        this.feedResult is MoreLikeThisItem &&
                        this.tileContainerType == TileContainerType.MoreLikeThisRail)))
            {
                    "standard"
            } else {
                // Container type is checked before the rail id, so a grid whose railId contains
                // "upsell" still reports its grid type rather than the disruptor type.
                if(this.tileContainerType == TileContainerType.CategoryGrid){
                    "category_grid"
                } else if(this.tileContainerType == TileContainerType.CollectionGrid){
                    "collection_grid"
                } else if(this.railId.contains("upsell")) {
                    "collections_disruptor"
                } else {
                    "collections_standard"
                }
            }
        }

        // A Programme reports its programmeId as the episode id and a MoreLikeThisItem its ccid;
        // unmatched types give null.
        private fun FeedResult.getEpisodeId() : String? {
            return when(this) {
                is Production -> this.episodeId
                is ContinueWatchingItem -> this.episodeId
                is Programme -> this.programmeId
                is MoreLikeThisItem -> this.ccid
                else -> null
            }
        }

        // A Programme always reports series 1; types without a branch give null.
        private fun FeedResult.getSeries() : Int? {
            return when(this) {
                is Production -> this.series
                is ContinueWatchingItem -> this.seriesNumber
                is Programme -> 1
                is MoreLikeThisItem -> this.series
                else -> null
            }
        }

        // News items and collections report Tier.None, page collections report None only for
        // content partner journeys and Free otherwise, and any unmatched type, including
        // Recommendation, defaults to Tier.Free. This tier also feeds content_type_itv.
        private fun FeedResult.getTier() : Tier {
            return when(this) {
                is Programme -> this.tier
                is Production -> this.tier
                is ContinueWatchingItem -> this.tier
                is RecommendationItem -> this.tier
                is MyListItem -> this.tier
                is NewsClip -> Tier.None
                is NewsLongForm -> Tier.None
                is Collection -> Tier.None
                is PageCollection -> if (this.pageOnwardJourney is PageOnwardJourney.ContentPartner) Tier.None else Tier.Free
                is MoreLikeThisItem -> tier.let { with(Tier) { it.toTier() } }
                else -> Tier.Free
            }
        }

        // The matched tag is snakecased and then lowercased; a null tag or an unmatched type stays
        // null.
        private fun FeedResult.getTimeDependantTag() : String? {
            return when(this) {
                is Production -> this.programme.timeDependentTag
                is Programme -> this.timeDependentTag
                is RecommendationItem -> this.timeDependentTag
                is MoreLikeThisItem -> this.timeDependentTag
                else -> null
            }?.snakecase()?.lowercase()
        }

        // Production, ContinueWatchingItem and RecommendationItem report their enum name
        // unchanged, while MoreLikeThisItem lowercases its content type; unmatched types give
        // null.
        private fun FeedResult.getType() : String? {
            return when(this) {
                is Programme -> "programme"
                is Production -> this.titleType.name
                is ContinueWatchingItem -> this.contentType.name
                is RecommendationItem -> this.contentType.name
                is MyListItem -> "programme"
                is NewsClip -> "news_shortform"
                is NewsLongForm -> "news_longform"
                is Collection -> "collections"
                is PageCollection -> if (this.pageOnwardJourney is PageOnwardJourney.ContentPartner) "collections" else "categories"
                is MoreLikeThisItem -> this.contentType.toString().lowercase()
                is PromoRail -> "promo_rail_item"
                else -> null
            }
        }

        // A Production uses its own first category and falls back to its programme's; news types
        // are always "news". Each non-null result passes through getFormattedGenre.
        fun FeedResult.getCategoryId() : String? {
            return when(this){
                is Programme -> this.categories?.firstOrNull()
                is Promotion -> this.production?.programme?.categories?.firstOrNull()
                is Production -> this.categories.firstOrNull() ?: this.programme.categories?.firstOrNull()
                is NewsClip -> "news"
                is NewsLongForm -> "news"
                is MyListItem -> this.categories.firstOrNull()
                is ContinueWatchingItem -> this.categories.firstOrNull()
                is MoreLikeThisItem -> this.genre
                else -> null
            }?.getFormattedGenre()
        }

        // Every title ends up lowercased. A PageCollection prefers the category name for
        // Categories journeys and has its ampersands replaced; an unmatched type gives an empty
        // title.
        fun FeedResult.getTitle(tileContainerType: TileContainerType): String {
              return when(this) {
                is Programme -> this.title
                is Production -> this.programmeTitle
                is ContinueWatchingItem -> this.programmeTitle
                is RecommendationItem -> this.title
                is MyListItem -> this.programmeTitle
                is NewsClip -> this.title
                is NewsLongForm -> this.title
                is Promotion -> title
                is Collection -> title
                is PageCollection -> ((pageOnwardJourney as? PageOnwardJourney.Categories)?.categoryName ?: title).lowercase().replaceAmpersand()
                is MoreLikeThisItem -> this.title
                is PromoRail -> title
                else -> ""
            }.lowercase().run {
                // For World Cup rails a fixed prefix is joined to the title with a dash and the
                // whole string is snakecased; other containers keep the lowercased title.
                if (tileContainerType == TileContainerType.WorldCupRail) {
                    "world cup 2026-${this}".snakecase()
                } else {
                    this
                }
            }
        }

        // Never returns null: a Promotion walks a fallback chain of programme ccid, programme id,
        // production ccid, production id and channel value before giving "", a
        // ContinueWatchingItem prefers its production's ccid over its productionId, and unmatched
        // types give "".
        fun FeedResult.getContentId(): String {
            return when (this) {
                is Production -> this.ccid ?: this.productionId
                is Promotion -> this.programme?.ccid ?: this.programme?.programmeId ?: this.production?.ccid ?: this.production?.productionId ?: this.channel?.value ?: ""
                is Programme -> this.ccid ?: this.programmeId
                is Collection -> this.id
                is PageCollection -> this.id
                is Recommendation -> this.programme.programmeId
                is RecommendationItem -> this.programmeId
                is ContinueWatchingItem -> this.production?.ccid ?: this.productionId
                is MyListItem -> this.ccid
                is NewsClip -> this.clipCCId
                is NewsLongForm -> this.id
                is MoreLikeThisItem -> this.ccid
                is PromoRail -> this.promoVideo.relatedContentCCId
                else -> ""
            }
        }
    }
}
