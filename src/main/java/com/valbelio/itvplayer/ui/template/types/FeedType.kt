/*
 * Pairs each feed-type constant with a string through its JsonName annotation; the strings differ
 * from the constant names in case and wording, so any matching by string must use the annotation
 * value.
 */
package com.valbelio.itvplayer.ui.template.types

import json.JsonName

enum class FeedType {
    @JsonName("audioDescribed")
    AUDIO_DESCRIBED,

    @JsonName("becauseYouWatched")
    BECAUSE_YOU_WATCHED,

    @JsonName("categoryProgrammesSlider")
    CATEGORY_PROGRAMMES_SLIDER,

    @JsonName("categoryProgrammesGrid")
    CATEGORY_PROGRAMMES_GRID,

    @JsonName("categories")
    CATEGORIES,

    @JsonName("channels")
    CHANNELS,

    @JsonName("collection")
    COLLECTION,

    @JsonName("continueWatching")
    CONTINUE_WATCHING,

    @JsonName("episode")
    EPISODE,

    @JsonName("episodeCategory")
    EPISODE_CATEGORY,

    @JsonName("episodeProductions")
    EPISODE_PRODUCTIONS,

    @JsonName("featured")
    FEATURED,

    @JsonName("fullSeries")
    FULL_SERIES,

    /**
     * The numbered GENRE constants say nothing of their genre, which is known only from each
     * annotation string.
     */
    @JsonName("dramaAndSoaps")
    GENRE_1,

    @JsonName("factual")
    GENRE_2,

    @JsonName("comedyAndEntertainment")
    GENRE_3,

    @JsonName("children")
    GENRE_4,

    @JsonName("mostPopular")
    MOST_POPULAR,

    @JsonName("myList")
    MY_LIST,

    @JsonName("myitv")
    MY_ITV,

    @JsonName("premium")
    PREMIUM,

    @JsonName("shortform")
    SHORT_FORM,

    @JsonName("production")
    PRODUCTION,

    /**
     * This is the only hyphenated string here, so it must be matched exactly as written.
     */
    @JsonName("programmes-channel")
    PROGRAMMES_BY_CHANNEL,

    @JsonName("promoted")
    PROMOTED,

    @JsonName("loveIsland")
    PROMOTED_1,

    @JsonName("comedyHeroes")
    PROMOTED_2,

    @JsonName("breakfastWithBe")
    PROMOTED_3,

    /**
     * Unlike the three constants above, this one's string simply repeats its constant name in
     * camel case.
     */
    @JsonName("promoted4")
    PROMOTED_4,

    @JsonName("recommended")
    RECOMMENDATIONS,

    @JsonName("structural")
    STRUCTURAL,

    @JsonName("homeKidGrid")
    CATEGORY_KID_HOME_PROGRAMMES_GRID
}
