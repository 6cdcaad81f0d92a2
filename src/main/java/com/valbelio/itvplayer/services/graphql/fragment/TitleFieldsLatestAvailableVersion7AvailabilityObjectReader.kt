/*
 * A function object that builds a TitleFields.Availability3 from an object reader; the version 7
 * list reader calls it for each item.
 */
package com.valbelio.itvplayer.services.graphql.fragment

import com.apollographql.apollo.api.internal.ResponseReader

object TitleFieldsLatestAvailableVersion7AvailabilityObjectReader : (ResponseReader) ->
        TitleFields.Availability3 {
    override fun invoke(reader: ResponseReader) = TitleFields.Availability3.invoke(reader)
}
