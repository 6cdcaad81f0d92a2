/*
 * Implements the data-access GraphQlService by forwarding each call to an injected GraphQlClient
 * with the same arguments and returning its result unchanged. No method adds caching, retries,
 * mapping or error handling, so results and failures come straight from the client. Most service
 * get names match a client fetch name; getChildrenContent calls fetchChildrenBrands, and
 * getProductionById has the same name on both sides. Suspend methods stay suspend and Rx methods
 * stay Single, so the caller keeps the threading model the client chose.
 */
package com.valbelio.itvplayer.services.graphql

import com.valbelio.itvplayer.dataaccess.services.GraphQlService
import com.valbelio.itvplayer.domain.DomainResponse
import com.valbelio.itvplayer.domain.category.entity.CategoryDomainEntity
import com.valbelio.itvplayer.domain.category.entity.CategoryPageDomainEntity
import com.valbelio.itvplayer.domain.episode.entity.EpisodePageDomainEntity
import com.valbelio.itvplayer.entities.feed.Programme
import com.valbelio.itvplayer.entities.munin.Collection
import com.valbelio.itvplayer.entities.munin.TargetedContainer

import io.reactivex.Single

import javax.inject.Inject

/**
 * The injected client is the class's only state.
 */
class GraphQlServiceImpl @Inject constructor(
    private val apolloClient: GraphQlClient
) : GraphQlService {

    override suspend fun getCategoryPage(
        categoryId: String,
        categoryPageName: String
    ): DomainResponse<CategoryPageDomainEntity> = apolloClient.fetchCategoryPage(categoryId, categoryPageName)

    override suspend fun getAudioDescribedCategoryPage(): DomainResponse<CategoryPageDomainEntity> =
        apolloClient.fetchAudioDescribedCategoryPage()

    override suspend fun getFilms(categoryPageName: String): DomainResponse<CategoryPageDomainEntity> =
        apolloClient.fetchFilms(categoryPageName)

    override suspend fun getCategories(): DomainResponse<List<CategoryDomainEntity>> = apolloClient.fetchCategories()

    override suspend fun getEpisodePage(brandLegacyId: String): DomainResponse<EpisodePageDomainEntity> =
        apolloClient.fetchEpisodePage(brandLegacyId)

    override suspend fun getEpisodePageWithTitleLegacyId(titleLegacyId: String) : DomainResponse<EpisodePageDomainEntity> =
        apolloClient.fetchEpisodePageWithTitleLegacyId(titleLegacyId)

    override suspend fun getChildrenContent(): List<Programme> = apolloClient.fetchChildrenBrands()

    override fun getItvxContainers(): Single<List<TargetedContainer>> = apolloClient.fetchItvxContainers()

    /**
     * The return type is inferred from the client, a Single of Production.
     */
    override fun getProductionById(productionId: String) = apolloClient.getProductionById(productionId)

    override fun getCollection(collectionId: String): Single<Collection> =
        apolloClient.fetchCollection(collectionId)
}
