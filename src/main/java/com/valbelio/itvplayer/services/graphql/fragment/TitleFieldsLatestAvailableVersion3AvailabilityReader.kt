/*
 * Reads one list item as a nested object and builds a TitleFields.Availability1 from it by passing
 * that object's reader to its invoke.
 */
package com.valbelio.itvplayer.services.graphql.fragment

import com.apollographql.apollo.api.internal.ResponseReader

object TitleFieldsLatestAvailableVersion3AvailabilityReader : (ResponseReader.ListItemReader) ->
        TitleFields.Availability1 {
    override fun invoke(reader: ResponseReader.ListItemReader): TitleFields.Availability1 = reader.readObject {
        TitleFields.Availability1.invoke(it)
    }
}
