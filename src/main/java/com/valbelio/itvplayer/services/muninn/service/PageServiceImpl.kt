/*
 * Fetches Muninn pages through PageQuery, either by category or by page id. Both methods take
 * broadcaster and feature set from MuninnParamsProvider, keep only the first page returned and
 * pass it to mapPageResponse. They differ in tiers and in error handling: getCategoryPage sends
 * requiredTiers and lets exceptions propagate. getPage sends allTiers and runs inside
 * safeApiCallImproved to return a Result.
 */
package com.valbelio.itvplayer.services.muninn.service

import com.apollographql.apollo.api.Optional
import com.valbelio.itvplayer.core.domain.utils.safeApiCallImproved
import com.valbelio.itvplayer.core.model.munin.Page
import com.valbelio.itvplayer.dataaccess.services.graphql.muninn.PageService
import com.valbelio.itvplayer.services.muninn.PageQuery
import com.valbelio.itvplayer.services.muninn.mapper.GraphQlResponseMapper
import com.valbelio.itvplayer.services.muninn.provider.MuninnParamsProvider
import com.valbelio.itvplayer.services.muninn.type.Category
import com.apollographql.apollo.ApolloClient
import javax.inject.Inject

/**
 * Implementation of [PageService] using GraphQl to access Muninn
 */
class PageServiceImpl @Inject constructor(
    private val apolloClient: ApolloClient,
    private val muninnParamsProvider: MuninnParamsProvider,
    private val graphQlResponseMapper: GraphQlResponseMapper
) : PageService {

    /**
     * The string is converted with Category.safeValueOf and wrapped with Optional.present rather
     * than presentIfNotNull, so the category variable is always sent. No id is set, so the page is
     * selected by category.
     */
    override suspend fun getCategoryPage(category: String): Page {
        // Null data, null pages or an empty list each throw NullPointerException directly to the
        // caller.
        val response = apolloClient
            .query(
                PageQuery(
                    broadcaster = Optional.presentIfNotNull(muninnParamsProvider.broadcaster),
                    features = Optional.presentIfNotNull(muninnParamsProvider.variantFeatureSet),
                    category = Optional.present(Category.safeValueOf(category)),
                    tiers = Optional.presentIfNotNull(muninnParamsProvider.requiredTiers),
                )
            )
            .execute()
            .data
            ?.pages
            ?.firstOrNull() ?: throw NullPointerException()

        return graphQlResponseMapper.mapPageResponse(response)
    }

    /**
     * A missing page's NullPointerException is thrown inside safeApiCallImproved, which determines
     * the returned Result.
     */
    override suspend fun getPage(pageId: String): Result<Page> = safeApiCallImproved {
        val response = apolloClient.query(
            PageQuery(
                broadcaster = Optional.presentIfNotNull(muninnParamsProvider.broadcaster),
                features = Optional.presentIfNotNull(muninnParamsProvider.variantFeatureSet),
                id = Optional.presentIfNotNull(pageId),
                tiers = Optional.presentIfNotNull(muninnParamsProvider.allTiers),
            )
        )
            .execute()
            .data
            ?.pages
            ?.firstOrNull() ?: throw NullPointerException()

        graphQlResponseMapper.mapPageResponse(response)
    }
}
