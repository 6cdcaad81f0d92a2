/*
 * Wraps LatestAvailableVersion1's invoke as a stateless function object that turns a positioned
 * ResponseReader into that parsed type.
 */
package com.valbelio.itvplayer.services.graphql

import com.apollographql.apollo.api.internal.ResponseReader

object NextAvailableTitle1LatestAvailableVersionReader : Function1<ResponseReader, ProductionQuery.LatestAvailableVersion1> {
    override fun invoke(reader: ResponseReader): ProductionQuery.LatestAvailableVersion1 {
        return ProductionQuery.LatestAvailableVersion1.invoke(reader)
    }
}
