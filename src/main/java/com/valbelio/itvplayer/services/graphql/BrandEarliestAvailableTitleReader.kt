package com.valbelio.itvplayer.services.graphql

import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Reads the [EpisodePageQuery.EarliestAvailableTitle] of a brand according to apollo conventions.
 */
internal object BrandEarliestAvailableTitleReader :
    Function1<ResponseReader, EpisodePageQuery.EarliestAvailableTitle> {
    /**
     * Implementing Function1 lets this object be passed directly wherever a ResponseReader lambda
     * is expected.
     */
    override fun invoke(reader: ResponseReader) = EpisodePageQuery.EarliestAvailableTitle.invoke(reader)
}
