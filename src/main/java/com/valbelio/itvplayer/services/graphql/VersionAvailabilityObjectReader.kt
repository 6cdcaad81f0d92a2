/*
 * Parses one Availability object from a ResponseReader via Availability's invoke;
 * VersionAvailabilityListReader calls it for each list element.
 */
package com.valbelio.itvplayer.services.graphql

import com.apollographql.apollo.api.internal.ResponseReader

object VersionAvailabilityObjectReader : Function1<ResponseReader, ProductionQuery.Availability> {
    override fun invoke(reader: ResponseReader): ProductionQuery.Availability {
        return ProductionQuery.Availability.invoke(reader)
    }
}
