package com.valbelio.itvplayer.core.model.feed

/**
 * A tile feed that leads to more content within a specific category.
 *
 * @param imageUrl The image URL for the view-more tile.
 * @param category The category associated with this tile.
 *
 * @see PageOnwardJourney.Categories
 */
data class ViewMoreTileFeed(val imageUrl: String, val category: PageOnwardJourney.Categories) : FeedResult {
    /**
     * The key is built from the category name alone, so "Drama" gives "view more Drama". Two tiles
     * for one category share a key even if imageUrl differs.
     */
    override val key: String
        get() = "view more ${category.categoryName}"
}
