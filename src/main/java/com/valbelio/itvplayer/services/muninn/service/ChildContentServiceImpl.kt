/*
 * Fetches child content from Muninn by running ChildrenQuery through the injected ApolloClient and
 * handing the raw response to GraphQlResponseMapper, which turns it into a list of Programme.
 */
package com.valbelio.itvplayer.services.muninn.service

import com.apollographql.apollo.api.Optional
import com.valbelio.itvplayer.core.model.feed.Programme
import com.valbelio.itvplayer.dataaccess.services.graphql.muninn.ChildContentService
import com.valbelio.itvplayer.services.muninn.ChildrenQuery
import com.valbelio.itvplayer.services.muninn.mapper.GraphQlResponseMapper
import com.valbelio.itvplayer.services.muninn.provider.MuninnParamsProvider
import com.apollographql.apollo.ApolloClient
import javax.inject.Inject

/**
 * Implementation of [ChildContentService] using GraphQl to access Muninn
 */
class ChildContentServiceImpl @Inject constructor(
    private val apolloClient: ApolloClient,
    private val muninnParamsProvider: MuninnParamsProvider,
    private val graphQlResponseMapper: GraphQlResponseMapper
) : ChildContentService {

    override suspend fun getChildrenBrands(): List<Programme> {
        // Broadcaster and variant feature set are read from MuninnParamsProvider on every call,
        // and presentIfNotNull sends a null provider value as an absent variable rather than an
        // explicit null.
        val response = apolloClient
            .query(
                ChildrenQuery(
                    broadcaster = Optional.presentIfNotNull(muninnParamsProvider.broadcaster),
                    features = Optional.presentIfNotNull(muninnParamsProvider.variantFeatureSet),
                )
            )
            .execute()

        // The whole response goes to the mapper, not just its data, so null data or errors are not
        // checked here and are left to mapChildrenContent.
        return graphQlResponseMapper.mapChildrenContent(response)
    }
}
