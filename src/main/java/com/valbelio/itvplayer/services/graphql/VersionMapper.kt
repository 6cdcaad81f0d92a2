/*
 * Implements ResponseFieldMapper for Version by passing the reader to Version's invoke, keeping no
 * state between calls.
 */
package com.valbelio.itvplayer.services.graphql

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class VersionMapper : ResponseFieldMapper<ProductionQuery.Version> {
    override fun map(responseReader: ResponseReader): ProductionQuery.Version {
        return ProductionQuery.Version.invoke(responseReader)
    }
}
