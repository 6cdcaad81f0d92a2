/*
 * Implements Apollo's ResponseFieldMapper for NextAvailableTitle1 by passing the reader straight
 * to that type's invoke, so the mapper and that type parse identically.
 */
package com.valbelio.itvplayer.services.graphql

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class NextAvailableTitle1Mapper : ResponseFieldMapper<ProductionQuery.NextAvailableTitle1> {
    override fun map(responseReader: ResponseReader): ProductionQuery.NextAvailableTitle1 {
        return ProductionQuery.NextAvailableTitle1.invoke(responseReader)
    }
}
