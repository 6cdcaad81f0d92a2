/*
 * Adapts the generated Channel factory to Apollo's ResponseFieldMapper interface and holds no
 * state of its own.
 */
package com.valbelio.itvplayer.services.graphql

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Maps a response to a [EpisodePageQuery.Channel].
 */
class ChannelMapper : ResponseFieldMapper<EpisodePageQuery.Channel> {
    /**
     * All field parsing is delegated to Channel.invoke.
     */
    override fun map(responseReader: ResponseReader) = EpisodePageQuery.Channel.invoke(responseReader)
}
