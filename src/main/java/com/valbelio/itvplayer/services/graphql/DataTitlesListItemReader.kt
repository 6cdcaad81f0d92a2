package com.valbelio.itvplayer.services.graphql

import com.apollographql.apollo.api.internal.ResponseReader.ListItemReader

/**
 * Reads an item of the titles list according to apollo conventions, using [DataTitleReader].
 */
internal object DataTitlesListItemReader : Function1<ListItemReader, EpisodePageQuery.Title> {
    override fun invoke(reader: ListItemReader): EpisodePageQuery.Title {
        // Each list element is read as a nested object, so elements must be objects;
        // DataTitleReader parses their fields.
        return reader.readObject {
            DataTitleReader(it)
        }
    }
}
