/*
 * Implements ResponseFieldMapper for Synopses by delegating to Synopses' invoke; the mapper keeps
 * no state of its own between calls.
 */
package com.valbelio.itvplayer.services.graphql

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class SynopsesMapper : ResponseFieldMapper<ProductionQuery.Synopses> {
    override fun map(responseReader: ResponseReader): ProductionQuery.Synopses {
        return ProductionQuery.Synopses.invoke(responseReader)
    }
}
