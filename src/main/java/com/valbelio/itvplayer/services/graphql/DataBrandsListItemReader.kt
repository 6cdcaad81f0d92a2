package com.valbelio.itvplayer.services.graphql

import com.apollographql.apollo.api.internal.ResponseReader.ListItemReader

/**
 * Reads an item of the brands list according to apollo conventions, using [DataBrandReader].
 */
internal object DataBrandsListItemReader : Function1<ListItemReader, EpisodePageQuery.Brand> {
    override fun invoke(reader: ListItemReader): EpisodePageQuery.Brand {
        // Each list element is read as a nested object, so elements must be objects;
        // DataBrandReader parses their fields.
        return reader.readObject {
            DataBrandReader(it)
        }
    }
}
