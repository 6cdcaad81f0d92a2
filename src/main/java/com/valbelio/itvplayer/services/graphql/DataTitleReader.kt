package com.valbelio.itvplayer.services.graphql

import com.apollographql.apollo.api.internal.ResponseReader

/**
 * An [Function1] reader for the [EpisodePageQuery.Title] item from the titles list, according to apollo
 */
internal object DataTitleReader : Function1<ResponseReader, EpisodePageQuery.Title> {
    /**
     * Used by DataTitlesListItemReader to parse every element of the titles list.
     */
    override fun invoke(reader: ResponseReader) = EpisodePageQuery.Title.invoke(reader)
}
