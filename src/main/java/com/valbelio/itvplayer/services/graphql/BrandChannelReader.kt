package com.valbelio.itvplayer.services.graphql

import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Reads the channel of a brand according to apollo conventions.
 */
internal object BrandChannelReader : Function1<ResponseReader, EpisodePageQuery.Channel> {
    /**
     * Implementing Function1 lets Channel parsing be passed wherever a reader lambda is expected.
     */
    override fun invoke(reader: ResponseReader) = EpisodePageQuery.Channel.invoke(reader)
}
