/*
 * Reads one element of an Availability list: the list-item reader opens the element as an object,
 * and VersionAvailabilityObjectReader parses its fields from that nested reader.
 */
package com.valbelio.itvplayer.services.graphql

import com.apollographql.apollo.api.internal.ResponseReader

object VersionAvailabilityListReader : Function1<ResponseReader.ListItemReader, ProductionQuery.Availability> {
    override fun invoke(reader: ResponseReader.ListItemReader): ProductionQuery.Availability {
        return reader.readObject<ProductionQuery.Availability> { responseReader -> VersionAvailabilityObjectReader.invoke(responseReader) }
    }
}
