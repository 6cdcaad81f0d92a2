/*
 * Holds a category's name and programmes URL; it is serializable and usable as a feed result keyed
 * by its name.
 */
package com.valbelio.itvplayer.entities.feed

import java.io.Serializable

/**
 * [Category] Data model
 */
data class Category(
    val name: String,
    val programmesUrl: String
) : Serializable, FeedResult {
    /**
     * Fixed lowercase category name strings.
     */
    companion object {
        const val CATEGORY_NAME_AD = "ad"
        const val CATEGORY_NAME_CHILDREN = "children"
        const val CATEGORY_NAME_COMEDY = "comedy"
        const val CATEGORY_NAME_DRAMA_AND_SOAPS = "drama & soaps"
        const val CATEGORY_NAME_ENTERTAINMENT = "entertainment"
        const val CATEGORY_NAME_FACTUAL = "factual"
        const val CATEGORY_NAME_FILMS = "films"
        const val CATEGORY_NAME_FULL_SERIES = "full series"
    }

    /**
     * The key is the name, so two categories with equal names share a key.
     */
    override val key = name
}
