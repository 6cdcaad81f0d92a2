package com.valbelio.itvplayer.services.graphql

import com.apollographql.apollo.api.internal.ResponseWriter.ListItemWriter

/**
 * Write the series list.
 *
 * Apollo conventions for a ListItemWriter: each item is written with its own marshaller.
 */
internal object BrandSeriesWriter : Function2<List<EpisodePageQuery.Series>?, ListItemWriter, Unit> {
    override fun invoke(series: List<EpisodePageQuery.Series>?, writer: ListItemWriter) {
        // A null list writes nothing; otherwise each series is written as an object by its own
        // marshaller, in list order.
        series?.forEach {
            val marshaller = it.marshaller()
            writer.writeObject(marshaller)
        }
    }
}
