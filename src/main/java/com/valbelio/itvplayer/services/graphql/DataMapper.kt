/*
 * Adapts the generated Data factory, which builds the query's top-level result, to Apollo's
 * ResponseFieldMapper interface.
 */
package com.valbelio.itvplayer.services.graphql

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Maps a response to the query's [EpisodePageQuery.Data].
 */
class DataMapper : ResponseFieldMapper<EpisodePageQuery.Data> {
    /**
     * All field parsing is delegated to Data.invoke.
     */
    override fun map(responseReader: ResponseReader) = EpisodePageQuery.Data.invoke(responseReader)
}
