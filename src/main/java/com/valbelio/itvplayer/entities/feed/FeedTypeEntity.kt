/*
 * Holds string identifiers for feed types as compile-time constants, which Kotlin inlines at each
 * use site, so changing a value means recompiling every caller.
 */
package com.valbelio.itvplayer.entities.feed

/**
 * Defines the different feed types.
 */
object FeedTypeEntity {
    const val BECAUSE_YOU_WATCHED = "becauseYouWatched"
    const val BREAKFAST_WITH_BE = "breakfastWithBe"
    const val CATEGORIES = "categories"
    /**
     * The value homeKidGrid does not mirror the constant's name, so search by value as well as by
     * name.
     */
    const val CATEGORY_KID_HOME_PROGRAMMES_GRID = "homeKidGrid"
    const val CATEGORY_PROGRAMMES_GRID = "categoryProgrammesGrid"
    const val CATEGORY_PROGRAMMES_SLIDER = "categoryProgrammesSlider"
    const val CONTINUE_WATCHING = "continueWatching"
    const val COMEDY_AND_ENTERTAINMENT = "comedyAndEntertainment"
    const val COMEDY_HEROES = "comedyHeroes"
    const val CHILDREN = "children"
    const val DOWNLOADS = "downloads"
    const val DRAMA_AND_SOAPS = "dramaAndSoaps"
    const val EPISODE = "episode"
    const val EPISODE_PRODUCTIONS = "episodeProductions"
    const val FACTUAL = "factual"
    const val FEATURED = "featured"
    const val FULL_SERIES = "fullSeries"
    const val LOVE_ISLAND = "loveIsland"
    const val MOST_POPULAR = "mostPopular"
    /**
     * This value is all lowercase, unlike the camel-case values around it.
     */
    const val MY_ITV = "myitv"
    const val MY_LIST = "myList"
    const val PREMIUM = "premium"
    const val PROMOTED = "promoted"
    const val PROMOTED_4 = "promoted4"
    const val RECENT_SEARCHES = "recentSearches"
    /**
     * The value is recommended, not the constant's name.
     */
    const val RECOMMENDATIONS = "recommended"
    const val COLLECTION = "collection"
    const val STRUCTURAL = "structural"
    const val UNKNOWN = "unknown"
    /**
     * This value is hyphenated, unlike the other values.
     */
    const val ONWARD_JOURNEY = "onward-journey"
    /**
     * Lowercase shortform, not camel case.
     */
    const val SHORT_FORM = "shortform"
    const val EPISODE_CATEGORY = "episodeCategory"
    const val SEARCH_RESULTS = "searchResults"
}
