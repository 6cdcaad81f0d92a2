/*
 * Category page exposed as a FeedResult, holding its name and list items.
 */
package com.valbelio.itvplayer.domain.category.entity

import com.valbelio.itvplayer.entities.feed.FeedResult

data class CategoryPageDomainEntity(
    val categoryName: String,
    val items: List<CategoryPageListItemDomainEntity>
) : FeedResult {
    /**
     * Fixed key, the same for every instance whatever its contents.
     */
    override val key: String
        get() = "No_key"
}
