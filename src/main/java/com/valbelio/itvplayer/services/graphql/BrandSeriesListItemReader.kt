package com.valbelio.itvplayer.services.graphql

import com.apollographql.apollo.api.internal.ResponseReader.ListItemReader

/**
 * Reads an item of the series list according to apollo conventions, using [BrandSeriesReader].
 */
internal object BrandSeriesListItemReader : Function1<ListItemReader, EpisodePageQuery.Series> {
    override fun invoke(reader: ListItemReader): EpisodePageQuery.Series {
        // readObject opens a nested reader for the list element, so each element must be an
        // object, not a scalar.
        return reader.readObject {
            BrandSeriesReader(it)
        }
    }
}
