/*
 * Adapts the generated Brand factory to Apollo's ResponseFieldMapper interface and holds no state
 * of its own.
 */
package com.valbelio.itvplayer.services.graphql

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Maps a response to a [EpisodePageQuery.Brand].
 */
class BrandMapper : ResponseFieldMapper<EpisodePageQuery.Brand> {
    /**
     * All field parsing is delegated to Brand.invoke.
     */
    override fun map(responseReader: ResponseReader) = EpisodePageQuery.Brand.invoke(responseReader)
}
