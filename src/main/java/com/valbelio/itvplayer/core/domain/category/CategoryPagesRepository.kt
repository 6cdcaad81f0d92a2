/*
 * Loads category content: the audio described and sign language pages, a category's A to Z by
 * slug, the category tabs and the latest news; the one non-suspending member drops cached pages.
 */
package com.valbelio.itvplayer.core.domain.category

import com.valbelio.itvplayer.core.domain.category.entity.CategoryDomainEntity
import com.valbelio.itvplayer.core.model.feed.FeedResult
import com.valbelio.itvplayer.core.model.feed.Programme

/**
 * Category pages, the members that dataaccess.repositories.CategoryPagesRepositoryImpl overrides.
 */
interface CategoryPagesRepository {
    suspend fun getAudioDescribedCategoryPage(): List<Programme>
    suspend fun getBritishSignLanguageCategoryPage(): List<Programme>
    suspend fun getCategoryAToZItems(slug: String): List<Programme>
    suspend fun getCategoryTabs(): List<CategoryDomainEntity>
    suspend fun getNewsLatestProgrammes(): List<FeedResult>
    fun invalidateCategoryPagesCache()
}
