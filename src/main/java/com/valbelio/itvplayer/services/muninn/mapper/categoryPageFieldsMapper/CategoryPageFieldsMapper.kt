/*
 * Declares two conversions from lists of category-page brand and title fragments into core feed
 * models.
 */
package com.valbelio.itvplayer.services.muninn.mapper.categoryPageFieldsMapper

import com.valbelio.itvplayer.core.model.feed.FeedResult
import com.valbelio.itvplayer.core.model.feed.Programme
import com.valbelio.itvplayer.services.muninn.fragment.CategoryPageBrandFields
import com.valbelio.itvplayer.services.muninn.fragment.CategoryPageTitleFields

/**
 * Maps the category-page fragments of the muninn queries into feed items.
 */
interface CategoryPageFieldsMapper {
    /**
     * Returns Programme items built from a response string plus the brand and title fragments.
     */
    fun mapCategoryToFeedResults(
        response: String,
        categoryPageBrandFields: List<CategoryPageBrandFields>,
        categoryPageTitleFields: List<CategoryPageTitleFields>
    ): List<Programme>

    /**
     * Takes the brand fragments in two lists, one by categories and one by ccids, together with
     * the title fragments, and returns general FeedResult items.
     */
    fun mapLatestNewsToFeedResults(
        categoryPageBrandFieldsByCategories: List<CategoryPageBrandFields>,
        categoryPageTitleFields: List<CategoryPageTitleFields>,
        categoryPageBrandFieldsByCCIds: List<CategoryPageBrandFields>,
    ): List<FeedResult>
}
