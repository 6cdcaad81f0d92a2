/*
 * Builds a ProductionQuery.Data from an Apollo response reader by handing the reader to
 * ProductionQuery.Data's own invoke.
 */
package com.valbelio.itvplayer.services.graphql

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class ProductionQueryResponseFieldMapper :
    ResponseFieldMapper<ProductionQuery.Data> {
    override fun map(responseReader: ResponseReader): ProductionQuery.Data {
        return ProductionQuery.Data.invoke(responseReader)
    }
}
