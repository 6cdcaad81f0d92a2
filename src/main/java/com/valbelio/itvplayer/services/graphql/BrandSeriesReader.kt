/*
 * Exposes the generated Series factory as a function value, which BrandSeriesListItemReader calls
 * for each nested series object.
 */
package com.valbelio.itvplayer.services.graphql

import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Reads a single [EpisodePageQuery.Series] object.
 */
internal object BrandSeriesReader : Function1<ResponseReader, EpisodePageQuery.Series> {
    override fun invoke(reader: ResponseReader) = EpisodePageQuery.Series.invoke(reader)
}
