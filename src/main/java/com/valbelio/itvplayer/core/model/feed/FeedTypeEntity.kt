/*
 * Gathers the string constants that name feed and rail types. Callers compare against this one
 * shared spelling rather than repeating literals, so a changed value here changes every match that
 * uses it.
 */
package com.valbelio.itvplayer.core.model.feed

object FeedTypeEntity {
    const val CATEGORIES = "categories"
    const val COMEDY_AND_ENTERTAINMENT = "comedyAndEntertainment"
    const val COMEDY_HEROES = "comedyHeroes"
    const val DRAMA_AND_SOAPS = "dramaAndSoaps"
    const val LOVE_ISLAND = "loveIsland"
    /**
     * The value is "recommended", which differs from the constant's name.
     */
    const val RECOMMENDATIONS = "recommended"
    const val MOST_POPULAR = "mostPopular"
    const val MY_LIST = "myList"
    const val CONTINUE_WATCHING = "continueWatching"
    const val DOWNLOADS = "downloads"
    const val BREAKFAST_WITH_BE = "breakfastWithBe"
    const val UNKNOWN = "unknown"
    const val FEATURED = "featured"
    const val PREMIUM = "premium"
    /**
     * All lowercase, unlike the camel-cased values around it, so matching must use this exact
     * spelling.
     */
    const val SHORT_FORM = "shortform"
    const val PROMOTED = "promoted"
    const val PROMOTED_4 = "promoted4"

    // Categories
    const val CATEGORY_PROGRAMMES_SLIDER = "categoryProgrammesSlider"
    const val CATEGORY_PROGRAMMES_GRID = "categoryProgrammesGrid"
    /**
     * The value "homeKidGrid" does not start with the category prefix that the two constants above
     * use.
     */
    const val CATEGORY_KID_HOME_PROGRAMMES_GRID = "homeKidGrid"

    /**
     * Uses a hyphen rather than camel case, so a match needs exactly "onward-journey".
     */
    const val ONWARD_JOURNEY = "onward-journey"
    const val MY_ITV = "myitv"

    const val EPISODE = "episode"
    const val COLLECTION = "collection"

    const val CHILDREN = "children"
    const val FACTUAL = "factual"
    const val STRUCTURAL = "structural"
    const val EPISODE_CATEGORY = "episodeCategory"
    const val EPISODE_PRODUCTIONS = "episodeProductions"
    const val SEARCH_RESULTS = "searchResults"
    const val RECENT_SEARCHES = "recentSearches"
}
