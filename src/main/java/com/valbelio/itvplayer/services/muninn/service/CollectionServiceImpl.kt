/*
 * Loads one collection from Muninn. getCollection sends CollectionRailsQuery through ApolloClient
 * with the collection id, an optional limit, and the broadcaster and feature set from
 * MuninnParamsProvider. It keeps only the first collection returned and has GraphQlResponseMapper
 * convert it to Content.
 */
package com.valbelio.itvplayer.services.muninn.service

import com.apollographql.apollo.api.Optional
import com.valbelio.itvplayer.core.model.munin.Content
import com.valbelio.itvplayer.dataaccess.services.graphql.muninn.CollectionService
import com.valbelio.itvplayer.services.muninn.CollectionRailsQuery
import com.valbelio.itvplayer.services.muninn.mapper.GraphQlResponseMapper
import com.valbelio.itvplayer.services.muninn.provider.MuninnParamsProvider
import com.apollographql.apollo.ApolloClient
import javax.inject.Inject

/**
 * Implementation of [CollectionService] using GraphQl to access Muninn
 */
class CollectionServiceImpl @Inject constructor(
    private val apolloClient: ApolloClient,
    private val muninnParamsProvider: MuninnParamsProvider,
    private val graphQlResponseMapper: GraphQlResponseMapper
) : CollectionService {

    /**
     * A null limit is sent as an absent variable rather than as null.
     */
    override suspend fun getCollection(collectionId: String, limit: Int?): Content {
        // If data is null, collections is null or the list is empty, this throws
        // NullPointerException straight to the caller, since there is no Result wrapper here. Any
        // collections after the first are ignored.
        val response = apolloClient
            .query(
                CollectionRailsQuery(
                    id = Optional.presentIfNotNull(collectionId),
                    broadcaster = Optional.presentIfNotNull(muninnParamsProvider.broadcaster),
                    features = Optional.presentIfNotNull(muninnParamsProvider.variantFeatureSet),
                    limit = Optional.presentIfNotNull(limit)
                )
            )
            .execute()
            .data
            ?.collections
            ?.firstOrNull() ?: throw NullPointerException()

        return graphQlResponseMapper.mapCollectionResponse(response)
    }
}
