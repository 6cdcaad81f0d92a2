/*
 * Holds the fixed strings used to build CPT tracking events: the endpoint version path segment,
 * client platform, position, event, content and feed type identifiers, and the hub-plus banner
 * values.
 */
package com.valbelio.itvplayer.services.cpt

/**
 * Constants needed for sending Cpt events
 */
internal object CptConstants {

    // CPT Endpoint Versioning
    const val CPT_VERSION = "0.0.3"

    // CPT Client Platforms
    const val CLIENT_PLATFORM = "androidhub"

    // Cpt Position Types
    const val POSITION_TYPE_Y = "page-position"
    /**
     * Y names the position on the page and X the position of an item within it.
     */
    const val POSITION_TYPE_X = "item-position"

    // Cpt Event Types
    // User clicks something
    const val EVENT_TYPE_ELEMENT_CLICK = "element.interact.manual.click.elementClick"
    // Element is loaded
    const val EVENT_TYPE_ELEMENT_LOAD = "element.load.auto.dataLayer.load"

    // CPT Content Types
    const val CONTENT_TYPE_VOD = "vod"
    const val CONTENT_TYPE_SIMULCAST = "simulcast"
    const val CONTENT_TYPE_EPISODE = "episode"
    const val CONTENT_TYPE_URL = "url"
    const val CONTENT_TYPE_BANNER = "banner"
    const val CONTENT_TYPE_SEARCH = "search"
    const val CONTENT_TYPE_MY_LIST = "my-list"
    /**
     * The value is plural even though the constant name is singular.
     */
    const val CONTENT_TYPE_DOWNLOAD = "downloads"
    const val CONTENT_TYPE_FAST = "fast"

    // CPT Feed Types
    const val FEED_TYPE_STRUCTURAL = "structural"
    const val FEED_TYPE_LIVE_AND_FAST = "live-and-fast"
    const val FEED_TYPE_MOST_POPULAR = "most-popular"
    const val FEED_TYPE_PROMOTION = "promoted"
    /**
     * CptConversionUtil.convertFeed maps both the promoted4 and collection internal feed names to
     * this value.
     */
    const val FEED_TYPE_PROMOTION_4 = "promoted_slot_4"
    const val FEED_TYPE_FULL_SERIES = "fullseries"
    const val FEED_TYPE_ONWARD_JOURNEY = "onward-journey"
    const val FEED_TYPE_CONTINUE_WATCHING = "continue-watching"
    /**
     * Shares its value with CONTENT_TYPE_MY_LIST, so the two can only be told apart by the field
     * they are sent in.
     */
    const val FEED_TYPE_MY_LIST = "my-list"
    const val FEED_TYPE_RECOMMENDED = "recommended"
    const val FEED_TYPE_BREAKFAST_WITH_BE = "early-be"
    /**
     * These two are camelCase, so convertFeed returns them with the same text as the internal
     * names it receives.
     */
    const val FEED_TYPE_RECENT_SEARCHES = "recentSearches"
    const val FEED_TYPE_SEARCH_RESULTS = "searchResults"

    const val LIVE_STRING = "-live"
    const val LISTING_NAME_FULL_SERIES = "Full Series"

    /**
     * categoryNameToHubPlusCategoryBannerEventName puts this prefix directly before the encoded
     * category name, with no separator.
     */
    const val HUBPLUS_STRING = "hubplus"
    const val HUBPLUS_URL = "https://www.broadcaster.example/hub/user/plus"
}
