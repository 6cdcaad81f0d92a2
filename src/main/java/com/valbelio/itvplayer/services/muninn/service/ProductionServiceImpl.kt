/*
 * Loads one production by id with an Apollo GraphQL query that also carries the feature set from
 * MuninnParamsProvider, and maps the first returned version to a Production with
 * GraphQlResponseMapper.
 */
package com.valbelio.itvplayer.services.muninn.service

import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.api.Optional
import com.valbelio.itvplayer.core.model.feed.Production
import com.valbelio.itvplayer.dataaccess.services.graphql.muninn.ProductionService
import com.valbelio.itvplayer.services.muninn.ProductionQuery
import com.valbelio.itvplayer.services.muninn.mapper.GraphQlResponseMapper
import com.valbelio.itvplayer.services.muninn.provider.MuninnParamsProvider

import javax.inject.Inject

internal class ProductionServiceImpl @Inject constructor(
    private val client: ApolloClient,
    private val paramsProvider: MuninnParamsProvider,
    private val responseMapper: GraphQlResponseMapper
) : ProductionService {

    override suspend fun getProductionById(productionId: String): Production {
        // A null variantFeatureSet becomes Optional.Absent, so the features variable is left out
        // of the request rather than sent as null.
        val query = ProductionQuery(
            id = Optional.present(productionId),
            features = Optional.presentIfNotNull(paramsProvider.variantFeatureSet)
        )

        val response = client.query(query).execute()
        // Throws NullPointerException when data or versions is null or the list is empty, and
        // ignores any versions after the first.
        val apolloProduction = response.data?.versions?.firstOrNull() ?: throw NullPointerException()

        return responseMapper.mapProduction(apolloProduction)
    }
}
