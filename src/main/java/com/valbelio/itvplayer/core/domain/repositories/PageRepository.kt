package com.valbelio.itvplayer.core.domain.repositories

import com.valbelio.itvplayer.core.model.munin.Page
import com.valbelio.itvplayer.core.model.sponsorship.Area

import kotlinx.coroutines.flow.Flow

/** The content pages (home, categories, ...), cached per page and subscription state. */
interface PageRepository {

    suspend fun getCategoryPage(category: String): Page

    fun getPage(pageId: String, area: Area, shouldGetAdservedBanner: Boolean): Flow<Page>

    suspend fun getPage(id: String, hasPaidSubscription: Boolean, area: Area, shouldGetAdservedBanner: Boolean): Result<Page>
}
