/*
 * A function object that builds a TitleFields.Availability2 from an object reader; the version 5
 * list reader calls it for each item.
 */
package com.valbelio.itvplayer.services.graphql.fragment

import com.apollographql.apollo.api.internal.ResponseReader

object TitleFieldsLatestAvailableVersion5AvailabilityObjectReader : (ResponseReader) ->
        TitleFields.Availability2 {
    override fun invoke(reader: ResponseReader) = TitleFields.Availability2.invoke(reader)
}
