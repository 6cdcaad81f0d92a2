/*
 * Implements ResponseFieldMapper for Synopses1 by handing the reader to Synopses1's invoke; it
 * keeps no state, so one instance can be reused.
 */
package com.valbelio.itvplayer.services.graphql

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class Synopses1Mapper : ResponseFieldMapper<ProductionQuery.Synopses1> {
    override fun map(responseReader: ResponseReader): ProductionQuery.Synopses1 {
        return ProductionQuery.Synopses1.invoke(responseReader)
    }
}
