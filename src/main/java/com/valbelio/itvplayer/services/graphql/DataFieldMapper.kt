/*
 * Adapts Apollo's ResponseFieldMapper to EpisodePageQuery.Data by passing the response reader
 * straight to the Data invoke factory.
 */
package com.valbelio.itvplayer.services.graphql

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class DataFieldMapper : ResponseFieldMapper<EpisodePageQuery.Data> {
    override fun map(responseReader: ResponseReader) = EpisodePageQuery.Data.invoke(responseReader)
}
