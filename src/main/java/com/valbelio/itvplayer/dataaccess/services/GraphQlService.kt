/*
 * Declares GraphQL content lookups in two styles: RxJava Singles for containers, collections and
 * productions, and suspend functions for categories, episode pages, children's content and
 * category pages. Every suspend call but getChildrenContent wraps its result in DomainResponse;
 * that one returns a bare Programme list.
 */
package com.valbelio.itvplayer.dataaccess.services

import com.valbelio.itvplayer.domain.DomainResponse
import com.valbelio.itvplayer.domain.category.entity.CategoryDomainEntity
import com.valbelio.itvplayer.domain.category.entity.CategoryPageDomainEntity
import com.valbelio.itvplayer.domain.episode.entity.EpisodePageDomainEntity
import com.valbelio.itvplayer.entities.feed.Production
import com.valbelio.itvplayer.entities.feed.Programme
import com.valbelio.itvplayer.entities.munin.Collection
import com.valbelio.itvplayer.entities.munin.TargetedContainer
import io.reactivex.Single

interface GraphQlService {

    fun getItvxContainers(): Single<List<TargetedContainer>>

    fun getCollection(collectionId: String): Single<Collection>

    fun getProductionById(productionId: String): Single<Production>

    suspend fun getCategories(): DomainResponse<List<CategoryDomainEntity>>

    suspend fun getEpisodePage(brandLegacyId: String): DomainResponse<EpisodePageDomainEntity>

    /**
     * Returns the same page type as getEpisodePage but is keyed by a title's legacy id instead of
     * a brand's, so callers holding either id can load the page.
     */
    suspend fun getEpisodePageWithTitleLegacyId(titleLegacyId: String):
            DomainResponse<EpisodePageDomainEntity>

    suspend fun getChildrenContent(): List<Programme>

    /**
     * Needs both a categoryId and a categoryPageName, while getFilms takes only the page name and
     * getAudioDescribedCategoryPage takes no arguments.
     */
    suspend fun getCategoryPage(
        categoryId: String,
        categoryPageName: String,
    ): DomainResponse<CategoryPageDomainEntity>

    suspend fun getFilms(categoryPageName: String): DomainResponse<CategoryPageDomainEntity>

    suspend fun getAudioDescribedCategoryPage() : DomainResponse<CategoryPageDomainEntity>
}
