/*
 * Describes a feed category by its name and the URL listing its programmes; it is serializable and
 * serves as a FeedResult.
 */
package com.valbelio.itvplayer.core.model.feed

import java.io.Serializable

data class Category(
    val name: String,
    val programmesUrl: String
) : Serializable, FeedResult {
    /**
     * The name is the key, so categories with equal names share a key.
     */
    override val key = name

    /**
     * Fixed category names; their casing differs, for example "All" and "Sport" versus "comedy".
     */
    companion object {
        const val CATEGORY_NAME_ALL = "All"
        const val CATEGORY_NAME_COMEDY = "comedy"
        const val CATEGORY_NAME_CHILDREN = "children"
        const val CATEGORY_NAME_DRAMA_AND_SOAPS = "drama & soaps"
        const val CATEGORY_NAME_ENTERTAINMENT = "entertainment"
        const val CATEGORY_NAME_FACTUAL = "factual"
        const val CATEGORY_NAME_NEWS = "news"
        const val CATEGORY_NAME_SPORT = "Sport"
        const val CATEGORY_NAME_FILMS = "films"
        const val CATEGORY_NAME_FULL_SERIES = "full series"
        const val CATEGORY_NAME_SIGNED_BSL = "Signed-BSL"
        const val CATEGORY_NAME_MOST_POPULAR = "Most Popular"
        const val CATEGORY_NAME_AD = "ad"
        const val CATEGORY_NAME_BSL = "bsl"
    }
}
