package com.valbelio.itvplayer.services.graphql

import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Reads the [EpisodePageQuery.LatestAvailableTitle] of a brand according to apollo conventions.
 */
internal object BrandLatestAvailableTitleReader :
    Function1<ResponseReader, EpisodePageQuery.LatestAvailableTitle> {
    /**
     * Same parsing as EpisodePageQuery.LatestAvailableTitle, exposed as a Function1 so it can be
     * passed as a reader lambda.
     */
    override fun invoke(reader: ResponseReader) = EpisodePageQuery.LatestAvailableTitle.invoke(reader)
}
