/*
 * Declares the suspending loads of category data, each wrapped in a DomainResponse, plus a
 * non-suspending call to drop cached category pages.
 */
package com.valbelio.itvplayer.domain.category

import com.valbelio.itvplayer.domain.DomainResponse
import com.valbelio.itvplayer.domain.category.entity.CategoryDomainEntity
import com.valbelio.itvplayer.domain.category.entity.CategoryPageDomainEntity

interface CategoryPagesRepository {
    suspend fun getCategoryPage(categoryId: String, categoryName: String): DomainResponse<CategoryPageDomainEntity>
    suspend fun getCategories(): DomainResponse<List<CategoryDomainEntity>>
    suspend fun getCategoryPages(): DomainResponse<List<CategoryPageDomainEntity>>
    suspend fun getAudioDescribedCategoryPage(): DomainResponse<CategoryPageDomainEntity>
    /**
     * Being a plain function, it can be called outside a coroutine.
     */
    fun invalidateCategoryPagesCache()
}
