package com.valbelio.itvplayer.services.graphql

import com.apollographql.apollo.api.internal.ResponseWriter.ListItemWriter

/**
 * Write out item from the titles list.
 *
 * Apollo conventions for a ListItemWriter
 *
 */
internal object DataTitlesWriter : Function2<List<EpisodePageQuery.Title>?, ListItemWriter, Unit> {
    override fun invoke(titles: List<EpisodePageQuery.Title>?, writer: ListItemWriter) {
        // A null list writes no items; otherwise each title is written as an object by its own
        // marshaller, keeping order.
        titles?.forEach {
            val marshaller = it.marshaller()
            writer.writeObject(marshaller)
        }
    }
}
