/*
 * Wraps LatestAvailableVersion's invoke as a stateless function object, the counterpart of the
 * LatestAvailableVersion1 reader, parsing that type from a ResponseReader.
 */
package com.valbelio.itvplayer.services.graphql

import com.apollographql.apollo.api.internal.ResponseReader

object NextAvailableTitleLatestAvailableVersionReader : Function1<ResponseReader, ProductionQuery.LatestAvailableVersion> {
    override fun invoke(reader: ResponseReader): ProductionQuery.LatestAvailableVersion {
        return ProductionQuery.LatestAvailableVersion.invoke(reader)
    }
}
