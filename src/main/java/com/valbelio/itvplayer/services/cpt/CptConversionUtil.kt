package com.valbelio.itvplayer.services.cpt

import com.valbelio.itvplayer.services.cpt.payload.encodeCategoryNameForBanner
import com.valbelio.itvplayer.services.cpt.payload.encodeFeedName

import java.io.IOException

/**
 * Util class to encapsulate conversion logic to CPT parameters
 */
internal class CptConversionUtil {

    companion object {

        /**
         * Converts the internal feed name to the corresponding backend name to be used in CPT
         */
        @Throws(IOException::class)
        fun convertFeed(feedName: String): String {
            // Known internal names map to fixed CPT names, and "unknown" sends an empty feed name.
            // Anything else goes through encodeFeedName, the only call here that can raise the
            // declared IOException.
            return when (feedName) {
                "structural" -> CptConstants.FEED_TYPE_STRUCTURAL
                "promoted" -> CptConstants.FEED_TYPE_PROMOTION
                "promoted4" -> CptConstants.FEED_TYPE_PROMOTION_4
                "collection" -> CptConstants.FEED_TYPE_PROMOTION_4
                "continueWatching" -> CptConstants.FEED_TYPE_CONTINUE_WATCHING
                "mostPopular" -> CptConstants.FEED_TYPE_MOST_POPULAR
                "categoryProgrammesSlider" -> CptConstants.FEED_TYPE_FULL_SERIES
                "onward-journey" -> CptConstants.FEED_TYPE_ONWARD_JOURNEY
                "recommended" -> CptConstants.FEED_TYPE_RECOMMENDED
                "breakfastWithBe" -> CptConstants.FEED_TYPE_BREAKFAST_WITH_BE
                "searchResults" -> CptConstants.FEED_TYPE_SEARCH_RESULTS
                "recentSearches" -> CptConstants.FEED_TYPE_RECENT_SEARCHES
                "unknown" -> ""
                else -> encodeFeedName(feedName)
            }
        }

        /**
         * CPT position must start at 1 rather than 0
         */
        fun convertPosition(position: Int): Int {
            // For example, index 0 becomes 1. There is no bounds check, so Int.MAX_VALUE overflows
            // to Int.MIN_VALUE.
            return position + 1
        }

        /**
         * For banner events the category names are separately encoded
         */
        @Throws(IOException::class)
        fun categoryNameToHubPlusCategoryBannerEventName(category: String): String {
            // Result is "hubplus" followed directly by the encoded category, with no separator.
            return CptConstants.HUBPLUS_STRING +
                encodeCategoryNameForBanner(category)
        }
    }
}
