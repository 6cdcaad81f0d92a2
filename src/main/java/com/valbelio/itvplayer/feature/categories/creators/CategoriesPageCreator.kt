/*
 * Declares the conversions the categories screen needs from domain data to its UI entities: a
 * general category page, the tab list, an A to Z page, and a news page that also takes a region.
 */
package com.valbelio.itvplayer.feature.categories.creators

import com.valbelio.itvplayer.core.domain.category.entity.CategoryDomainEntity
import com.valbelio.itvplayer.core.model.feed.CategoryId
import com.valbelio.itvplayer.core.model.feed.Programme
import com.valbelio.itvplayer.core.model.feed.Region
import com.valbelio.itvplayer.core.model.munin.TargetedContainer
import com.valbelio.itvplayer.feature.categories.category.CategoryUiEntity

/** Turns the category tabs and a category's content into what the categories screen shows. */
interface CategoriesPageCreator {

    /**
     * Builds one category's page from its targeted containers, tied to the given category id.
     */
    fun convertToCategoryPage(categoryId: CategoryId, response: List<TargetedContainer>): CategoryUiEntity.CategoryPage

    /**
     * The result keeps the domain entity type, so the tabs reach the screen as domain entities.
     */
    fun convertToCategoryTabs(categories: List<CategoryDomainEntity>): List<CategoryDomainEntity>

    fun convertToCategoryAToZ(programmes: List<Programme>): CategoryUiEntity.CategoryAToZ

    /**
     * The region is nullable, so a news page must be buildable when no region is known.
     */
    fun convertToNewsCategoryPage(
        categoryId: CategoryId,
        response: List<TargetedContainer>,
        region: Region?,
    ): CategoryUiEntity.CategoryPage
}
