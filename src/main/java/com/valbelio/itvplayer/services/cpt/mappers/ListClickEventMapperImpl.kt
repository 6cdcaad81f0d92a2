/*
 * Turns each kind of list-item click event into the matching Cpt click event. Each event gets a
 * component id, a converted feed, a converted position, a position type, and its own title, image
 * or url fields. map dispatches on the event's runtime type to a private extension converter for
 * that subtype. The converters share the calculate helpers, which pick ids from the feed name and
 * hero flag, and they pass feed and position conversion to CptConversionUtil. The class holds no
 * state, so calls need no particular order.
 */
package com.valbelio.itvplayer.services.cpt.mappers

import com.valbelio.itvplayer.entities.search.ProductionId
import com.valbelio.itvplayer.entities.search.ProgrammeId
import com.valbelio.itvplayer.services.cpt.CptConversionUtil
import com.valbelio.itvplayer.services.cpt.events.CptCategoryBannerClickEvent
import com.valbelio.itvplayer.services.cpt.events.CptChannelBannerClickEvent
import com.valbelio.itvplayer.services.cpt.events.CptDownloadClickEvent
import com.valbelio.itvplayer.services.cpt.events.CptEpisodeClickEvent
import com.valbelio.itvplayer.services.cpt.events.CptListClickEvent
import com.valbelio.itvplayer.services.cpt.events.CptMyListClickEvent
import com.valbelio.itvplayer.services.cpt.events.CptRecentSearchClickEvent
import com.valbelio.itvplayer.services.cpt.events.CptSearchMostPopularClickEvent
import com.valbelio.itvplayer.services.cpt.events.CptSearchResultClickEvent
import com.valbelio.itvplayer.services.cpt.events.CptSimulcastClickEvent
import com.valbelio.itvplayer.services.cpt.events.CptUrlClickEvent
import com.valbelio.itvplayer.services.cpt.events.CptVodClickEvent

import pi.CardClickEvent
import pi.CategoryBannerClickEvent
import pi.ChannelBannerClickEvent
import pi.DownloadClickEvent
import pi.EpisodeBannerClickEvent
import pi.EpisodeClickEvent
import pi.HomepageBannerClickEvent
import pi.ListItemClickEvent
import pi.MyListClickEvent
import pi.RecentSearchClickEvent
import pi.SearchMostPopularClickEvent
import pi.SearchResultClickEvent
import pi.SimulcastClickEvent
import pi.VodClickEvent

class ListClickEventMapperImpl : ListClickEventMapper {

    /**
     * Homepage and episode banner events go to toCptUrlClickEvent, which swaps a blank url for a
     * default. CardClickEvent also yields a CptUrlClickEvent, but it keeps its url exactly as
     * given.
     */
    override fun map(listItemClickEvent: ListItemClickEvent): CptListClickEvent {
        // This when is used as an expression with no else branch, so it must cover every
        // ListItemClickEvent subtype. A new subtype will not compile until it gets a case here.
        return when (listItemClickEvent) {
            is VodClickEvent -> listItemClickEvent.toCptClickEvent()
            is SimulcastClickEvent -> listItemClickEvent.toCptClickEvent()
            is CardClickEvent -> listItemClickEvent.toCptClickEvent()
            is EpisodeClickEvent -> listItemClickEvent.toCptClickEvent()
            is MyListClickEvent -> listItemClickEvent.toCptClickEvent()
            is DownloadClickEvent -> listItemClickEvent.toCptClickEvent()
            is HomepageBannerClickEvent -> listItemClickEvent.toCptUrlClickEvent()
            is EpisodeBannerClickEvent -> listItemClickEvent.toCptUrlClickEvent()
            is CategoryBannerClickEvent -> listItemClickEvent.toCptClickEvent()
            is ChannelBannerClickEvent -> listItemClickEvent.toCptClickEvent()
            is RecentSearchClickEvent -> listItemClickEvent.toCptClickEvent()
            is SearchMostPopularClickEvent -> listItemClickEvent.toCptClickEvent()
            is SearchResultClickEvent -> listItemClickEvent.toCptClickEvent()
        }
    }

    /**
     * Only this converter uses calculateFeed and convertClickPosition, and both are given the feed
     * name, so an episodeCategory feed reports the item's name as its feed. The hero flag picks
     * both the id and the position type: isHero true on feed "episode" gives episode_hero and
     * page-position.
     */
    private fun VodClickEvent.toCptClickEvent(): CptVodClickEvent {
        return CptVodClickEvent(
            componentId = calculateId(this.isHero, this.feedName),
            feed = calculateFeed(this.feedName, this.name),
            position = CptConversionUtil.convertClickPosition(this.feedName, this.position),
            positionType = calculatePositionType(this.isHero),
            name = this.name,
            title = this.title,
            image = this.imageUrl
        )
    }

    /**
     * This event is never treated as a hero: the id comes from the feed name alone and the
     * position type is always item-position. For example, feed other-episodes gives episode_rail.
     */
    private fun EpisodeClickEvent.toCptClickEvent(): CptEpisodeClickEvent {
        return CptEpisodeClickEvent(
            componentId = calculateComponentId(this.feedName),
            feed = CptConversionUtil.convertFeed(this.feedName),
            position = CptConversionUtil.convertPosition(this.position),
            positionType = calculatePositionType(false),
            title = this.title,
            image = this.imageUrl,
            subtitle = this.subtitle
        )
    }

    /**
     * Feed names continue-watching, download and my-list all give my_itv_list. Any feed name that
     * calculateComponentId does not list falls back to homepage_rail.
     */
    private fun MyListClickEvent.toCptClickEvent(): CptMyListClickEvent {
        return CptMyListClickEvent(
            componentId = calculateComponentId(this.feedName),
            feed = CptConversionUtil.convertFeed(this.feedName),
            position = CptConversionUtil.convertPosition(this.position),
            positionType = calculatePositionType(false),
            title = this.title,
            image = this.imageUrl
        )
    }

    /**
     * This event carries no image. The channel field holds the channel name after
     * CptConversionUtil.channelNameToProductionId, not the raw name.
     */
    private fun SimulcastClickEvent.toCptClickEvent(): CptSimulcastClickEvent {
        return CptSimulcastClickEvent(
            componentId = calculateId(this.isHero, this.feedName),
            feed = CptConversionUtil.convertFeed(this.feedName),
            position = CptConversionUtil.convertPosition(this.position),
            positionType = calculatePositionType(this.isHero),
            title = this.title,
            channel = CptConversionUtil.channelNameToProductionId(this.channelName)
        )
    }

    /**
     * This is built the same way as the episode converter, so a download from feed "download"
     * reports my_itv_list with item-position.
     */
    private fun DownloadClickEvent.toCptClickEvent(): CptDownloadClickEvent {
        return CptDownloadClickEvent(
            componentId = calculateComponentId(this.feedName),
            feed = CptConversionUtil.convertFeed(this.feedName),
            position = CptConversionUtil.convertPosition(this.position),
            positionType = calculatePositionType(false),
            title = this.title,
            image = this.imageUrl,
            subtitle = this.subtitle
        )
    }

    /**
     * Banner ids are fixed rather than taken from the feed, and the position type is always
     * page-position.
     */
    private fun HomepageBannerClickEvent.toCptUrlClickEvent(): CptUrlClickEvent {
        return CptUrlClickEvent(
            componentId = ID_BANNER,
            feed = CptConversionUtil.convertFeed(this.feedName),
            position = CptConversionUtil.convertPosition(this.position),
            positionType = calculatePositionType(true),
            url = calculateUrl(this.url)
        )
    }

    /**
     * This differs from the homepage banner converter only in its fixed id, episode_banner.
     */
    private fun EpisodeBannerClickEvent.toCptUrlClickEvent(): CptUrlClickEvent {
        return CptUrlClickEvent(
            componentId = ID_EPISODE_BANNER,
            feed = CptConversionUtil.convertFeed(this.feedName),
            position = CptConversionUtil.convertPosition(this.position),
            positionType = calculatePositionType(true),
            url = calculateUrl(this.url)
        )
    }

    /**
     * Unlike the banner converters, the url is copied as given, so a blank card url stays blank.
     * The id and position type follow the hero flag, as in the Vod converter.
     */
    private fun CardClickEvent.toCptClickEvent(): CptUrlClickEvent {
        return CptUrlClickEvent(
            componentId = calculateId(this.isHero, this.feedName),
            feed = CptConversionUtil.convertFeed(this.feedName),
            position = CptConversionUtil.convertPosition(this.position),
            positionType = calculatePositionType(this.isHero),
            url = this.url,
            title = this.title,
        )
    }

    /**
     * The id is fixed at category_banner, the position type is page-position, and a blank url is
     * replaced through calculateUrl.
     */
    private fun CategoryBannerClickEvent.toCptClickEvent(): CptCategoryBannerClickEvent {
        return CptCategoryBannerClickEvent(
            componentId = ID_CATEGORY_BANNER,
            feed = CptConversionUtil.convertFeed(this.feedName),
            position = CptConversionUtil.convertPosition(this.position),
            positionType = calculatePositionType(true),
            title = this.title,
            url = calculateUrl(this.url)
        )
    }

    /**
     * Only the component, feed, position and position type fields are set on this event.
     */
    private fun ChannelBannerClickEvent.toCptClickEvent(): CptChannelBannerClickEvent {
        return CptChannelBannerClickEvent(
            componentId = ID_CHANNEL_BANNER,
            feed = CptConversionUtil.convertFeed(this.feedName),
            position = CptConversionUtil.convertPosition(this.position),
            positionType = calculatePositionType(true),
        )
    }

    /**
     * The fixed id is search_recentSearches with item-position; title, subtitle and image are
     * copied through.
     */
    private fun RecentSearchClickEvent.toCptClickEvent(): CptRecentSearchClickEvent {
        return CptRecentSearchClickEvent(
            componentId = ID_SEARCH_RECENT,
            feed = CptConversionUtil.convertFeed(this.feedName),
            position = CptConversionUtil.convertPosition(this.position),
            positionType = calculatePositionType(false),
            title = this.title,
            subtitle = this.subtitle,
            image = this.imageUrl
        )
    }

    /**
     * The fixed id is search_mostPopular with item-position, and there is no subtitle.
     */
    private fun SearchMostPopularClickEvent.toCptClickEvent(): CptSearchMostPopularClickEvent {
        return CptSearchMostPopularClickEvent(
            componentId = ID_SEARCH_MOST_POPULAR,
            feed = CptConversionUtil.convertFeed(this.feedName),
            position = CptConversionUtil.convertPosition(this.position),
            positionType = calculatePositionType(false),
            title = this.title,
            image = this.imageUrl,
        )
    }

    private fun SearchResultClickEvent.toCptClickEvent(): CptSearchResultClickEvent {
        val feed = CptConversionUtil.convertFeed(this.feedName)
        val position = CptConversionUtil.convertPosition(this.position)
        val positionType = calculatePositionType(false)
        val title = this.title
        // The as? cast gives null when resultId is not a ProgrammeId, so programmeId is set only
        // for programme results. The next line does the same for productions, and both stay null
        // for any other id type.
        val programmeId: String? = (this.resultId as? ProgrammeId)?.value
        val productionId: String? = (this.resultId as? ProductionId)?.value
        return CptSearchResultClickEvent(
            componentId = ID_SEARCH_RESULTS,
            feed = feed,
            position = position,
            positionType = positionType,
            title = title,
            programmeId = programmeId,
            productionId = productionId
        )
    }

    /**
     * For example, feedName episodeCategory with name "drama" converts "drama", while feedName
     * "homepage" converts "homepage".
     */
    private fun calculateFeed(feedName: String, name: String): String {
        return if (feedName == "episodeCategory") {
            CptConversionUtil.convertFeed(name)
        } else {
            CptConversionUtil.convertFeed(feedName)
        }
    }

    /**
     * Only the exact feed name "episode" gives episode_hero. Any other hero feed, including
     * episodeCategory, reports homepage_hero.
     */
    private fun calculateHeroID(feedName: String): String {
        return if (feedName == "episode") {
            ID_EPISODE_HERO
        } else {
            ID_HOMEPAGE_HERO
        }
    }

    /**
     * Matching is by exact string, so any difference in case or spelling drops to the
     * homepage_rail default. For example, "collection" gives collection_grid and "onward-journey"
     * gives player_rail.
     */
    private fun calculateComponentId(feedName: String): String {
        return when (feedName) {
            FEED_NAME_CONTINUE_WATCHING,
            FEED_NAME_DOWNLOAD,
            FEED_NAME_MY_LIST
            -> ID_MY_ITV_LIST
            FEED_NAME_OTHER_EPISODES -> ID_EPISODE_SLIDER
            "episodeCategory" -> ID_EPISODE_SLIDER
            "onward-journey" -> ID_PLAYER_SLIDER
            "collection" -> ID_COLLECTION_GRID
            "categoryProgrammesSlider" -> ID_CATEGORY_SLIDER
            "categoryProgrammesGrid" -> ID_CATEGORY_GRID
            else -> ID_HOMEPAGE_SLIDER
        }
    }

    /**
     * Hero items take a hero id whatever rail their feed names. A non-hero item with feed
     * categoryProgrammesGrid gives category_grid.
     */
    private fun calculateId(isHero: Boolean, feedName: String): String {
        return if (isHero) {
            calculateHeroID(feedName)
        } else {
            calculateComponentId(feedName)
        }
    }

    // A blank url falls back to the hub page.
    private fun calculateUrl(url: String): String {
        // isBlank is true for empty and whitespace-only strings, so both take the fallback; any
        // other value is returned untouched.
        return if (url.isBlank()) {
            "https://www.tv-service.example/hub/user/plus"
        } else {
            url
        }
    }

    /**
     * Heroes and banners pass true and report page-position; rail, grid and search items pass
     * false and report item-position.
     */
    private fun calculatePositionType(isStructural: Boolean): String {
        return if (isStructural) "page-position" else "item-position"
    }

    /**
     * The FEED_NAME values are matched against feed names in calculateComponentId. The ID values
     * are the component ids written onto outgoing events. Both sets are public constants that
     * other code can read.
     */
    companion object {
        const val FEED_NAME_CONTINUE_WATCHING = "continue-watching"
        const val FEED_NAME_DOWNLOAD = "download"
        const val FEED_NAME_MY_LIST = "my-list"
        const val FEED_NAME_OTHER_EPISODES = "other-episodes"

        const val ID_HOMEPAGE_HERO = "homepage_hero"
        const val ID_HOMEPAGE_SLIDER = "homepage_rail"
        const val ID_EPISODE_HERO = "episode_hero"
        const val ID_EPISODE_SLIDER = "episode_rail"
        const val ID_EPISODE_BANNER = "episode_banner"
        const val ID_PLAYER_SLIDER = "player_rail"
        const val ID_CATEGORY_SLIDER = "category_rail"
        const val ID_CATEGORY_BANNER = "category_banner"
        const val ID_MY_ITV_LIST = "my_itv_list"
        const val ID_COLLECTION_GRID = "collection_grid"
        const val ID_BANNER = "homepage_banner"
        const val ID_CATEGORY_GRID = "category_grid"
        const val ID_CHANNEL_BANNER = "production-view_banner"
        const val ID_SEARCH_RECENT = "search_recentSearches"
        const val ID_SEARCH_MOST_POPULAR = "search_mostPopular"
        const val ID_SEARCH_RESULTS = "search_searchResults"
    }
}
