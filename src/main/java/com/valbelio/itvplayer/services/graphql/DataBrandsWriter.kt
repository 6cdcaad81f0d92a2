package com.valbelio.itvplayer.services.graphql

import com.apollographql.apollo.api.internal.ResponseWriter.ListItemWriter

/**
 * Write out item from the brands list.
 *
 * Apollo conventions for a ListItemWriter
 *
 */
internal object DataBrandsWriter : Function2<List<EpisodePageQuery.Brand>?, ListItemWriter, Unit> {
    override fun invoke(titles: List<EpisodePageQuery.Brand>?, writer: ListItemWriter) {
        // A null list writes no items; otherwise each brand is written as an object by its own
        // marshaller, keeping order.
        titles?.forEach {
            val marshaller = it.marshaller()
            writer.writeObject(marshaller)
        }
    }
}
