/*
 * Implements ResponseFieldMapper for Title by delegating to Title's invoke, the same parsing
 * VersionTitleReader reaches through a function object.
 */
package com.valbelio.itvplayer.services.graphql

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class TitleMapper : ResponseFieldMapper<ProductionQuery.Title> {
    override fun map(responseReader: ResponseReader): ProductionQuery.Title {
        return ProductionQuery.Title.invoke(responseReader)
    }
}
