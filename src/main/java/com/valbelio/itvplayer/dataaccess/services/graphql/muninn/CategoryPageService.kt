/*
 * Declares suspending fetches for category screens: the latest news, an A to Z list for a
 * category, the audio-described and sign-language lists, and the category tabs.
 */
package com.valbelio.itvplayer.dataaccess.services.graphql.muninn

import com.valbelio.itvplayer.core.domain.category.entity.CategoryDomainEntity
import com.valbelio.itvplayer.core.model.feed.FeedResult
import com.valbelio.itvplayer.core.model.feed.Programme

interface CategoryPageService {

    suspend fun fetchNewsLatestProgrammes(): List<FeedResult>

    suspend fun getAToZItems(categoryId: String): List<Programme>

    suspend fun getAudioDescribedCategoryPage(): List<Programme>

    suspend fun getBritishSignLanguageCategoryPage(): List<Programme>

    suspend fun getCategoryTabs(): List<CategoryDomainEntity>
}
