/*
 * Retrieves the PreTx item list from Muninn. getPreTx runs PreTxQuery with broadcaster and feature
 * set from MuninnParamsProvider, sorted by Sort.PRE_TX_ASC, and has GraphQlResponseMapper turn the
 * query data into PreTxItem values. All of this runs inside safeApiCallImproved, so callers
 * receive a Result instead of a bare list.
 */
package com.valbelio.itvplayer.services.muninn.service

import com.apollographql.apollo.api.Optional
import com.valbelio.itvplayer.core.domain.pretx.PreTxItem
import com.valbelio.itvplayer.core.domain.services.PreTxService
import com.valbelio.itvplayer.core.domain.utils.safeApiCallImproved
import com.valbelio.itvplayer.services.muninn.PreTxQuery
import com.valbelio.itvplayer.services.muninn.mapper.GraphQlResponseMapper
import com.valbelio.itvplayer.services.muninn.provider.MuninnParamsProvider
import com.valbelio.itvplayer.services.muninn.type.Sort
import com.apollographql.apollo.ApolloClient
import javax.inject.Inject

/**
 * Implementation of [PreTxService] using GraphQl to access Muninn
 */
class PreTxServiceImpl @Inject constructor(
    private val apolloClient: ApolloClient,
    private val muninnParamsProvider: MuninnParamsProvider,
    private val graphQlResponseMapper: GraphQlResponseMapper
) : PreTxService {

    /**
     * Only a null data object throws here, inside the safeApiCallImproved block. Empty or partial
     * content within the data is passed on to mapPreTxResponse to handle.
     */
    override suspend fun getPreTx(): Result<List<PreTxItem>> = safeApiCallImproved {
        val response = apolloClient
            .query(
                PreTxQuery(
                    broadcaster = Optional.presentIfNotNull(muninnParamsProvider.broadcaster),
                    features = Optional.presentIfNotNull(muninnParamsProvider.variantFeatureSet),
                    sortBy = Optional.present(Sort.PRE_TX_ASC)
                )
            )
            .execute()
            .data ?: throw NullPointerException()

        graphQlResponseMapper.mapPreTxResponse(response)
    }
}
