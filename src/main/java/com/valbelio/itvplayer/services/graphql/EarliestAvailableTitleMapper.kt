/*
 * Adapts the generated EarliestAvailableTitle factory to Apollo's ResponseFieldMapper interface,
 * and each instance holds no state of its own.
 */
package com.valbelio.itvplayer.services.graphql

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Maps a response to a [EpisodePageQuery.EarliestAvailableTitle].
 */
class EarliestAvailableTitleMapper : ResponseFieldMapper<EpisodePageQuery.EarliestAvailableTitle> {
    /**
     * All field parsing is delegated entirely to EarliestAvailableTitle.invoke.
     */
    override fun map(responseReader: ResponseReader) = EpisodePageQuery.EarliestAvailableTitle.invoke(responseReader)
}
