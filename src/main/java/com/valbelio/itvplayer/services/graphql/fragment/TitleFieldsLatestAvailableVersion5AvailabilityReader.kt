/*
 * Reads one list item as a nested object and builds a TitleFields.Availability2 from it, using the
 * shared object-reading function object instead of a new lambda.
 */
package com.valbelio.itvplayer.services.graphql.fragment

import com.apollographql.apollo.api.internal.ResponseReader

object TitleFieldsLatestAvailableVersion5AvailabilityReader : (ResponseReader.ListItemReader) ->
        TitleFields.Availability2 {
    override fun invoke(reader: ResponseReader.ListItemReader): TitleFields.Availability2 = reader.readObject(
        TitleFieldsLatestAvailableVersion5AvailabilityObjectReader
    )
}
