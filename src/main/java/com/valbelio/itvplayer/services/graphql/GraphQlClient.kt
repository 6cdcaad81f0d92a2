/*
 * Declares the GraphQL fetch operations the app relies on: category pages, films, categories,
 * episode pages, children's brands, containers, productions and collections. The suspend
 * operations return a DomainResponse wrapper, except fetchChildrenBrands, while collection,
 * container and production lookups return RxJava Single streams, so callers need both coroutine
 * and Rx handling. The companion's withWarningLog lets mappers log and drop an item in one call.
 */
package com.valbelio.itvplayer.services.graphql

import com.valbelio.itvplayer.domain.DomainResponse
import com.valbelio.itvplayer.domain.category.entity.CategoryDomainEntity
import com.valbelio.itvplayer.domain.category.entity.CategoryPageDomainEntity
import com.valbelio.itvplayer.domain.episode.entity.EpisodePageDomainEntity
import com.valbelio.itvplayer.entities.feed.Production
import com.valbelio.itvplayer.entities.feed.Programme
import com.valbelio.itvplayer.entities.munin.Collection
import com.valbelio.itvplayer.entities.munin.TargetedContainer
import com.valbelio.itvplayer.infrastructure.logging.DebugLog

import io.reactivex.Single

interface GraphQlClient {

    fun fetchCollection(collectionId: String): Single<Collection>

    suspend fun fetchCategoryPage(
        categoryId: String,
        categoryName: String
    ): DomainResponse<CategoryPageDomainEntity>

    suspend fun fetchAudioDescribedCategoryPage(): DomainResponse<CategoryPageDomainEntity>

    suspend fun fetchFilms(categoryName: String): DomainResponse<CategoryPageDomainEntity>

    suspend fun fetchCategories(): DomainResponse<List<CategoryDomainEntity>>

    /**
     * Loads an episode page by brand legacy id; the next method loads the same page type by title
     * legacy id.
     */
    suspend fun fetchEpisodePage(brandLegacyId: String): DomainResponse<EpisodePageDomainEntity>

    suspend fun fetchEpisodePageWithTitleLegacyId(titleLegacyId: String): DomainResponse<EpisodePageDomainEntity>

    /**
     * Unlike the other suspend calls, this returns a bare list with no DomainResponse wrapper.
     */
    suspend fun fetchChildrenBrands(): List<Programme>
    fun fetchItvxContainers(): Single<List<TargetedContainer>>

    fun getProductionById(productionId: String): Single<Production>

    companion object {
        // Logs a warning with the given tag and returns null, so a mapper can return it for an
        // item it drops.
        fun withWarningLog(tag: String, message: String): Nothing? = null.also {
            // Every message gets the same fixed prefix, so the caller only needs to describe the
            // item.
            DebugLog.w(tag, "Failed to convert GraphQL item: $message")
        }
    }
}
