/*
 * Function object that parses a Brand1 from a ResponseReader through Brand1's invoke, one shared
 * instance serving every call.
 */
package com.valbelio.itvplayer.services.graphql

import com.apollographql.apollo.api.internal.ResponseReader

object TitleBrandReader : Function1<ResponseReader, ProductionQuery.Brand1> {
    override fun invoke(reader: ResponseReader): ProductionQuery.Brand1 {
        return ProductionQuery.Brand1.invoke(reader)
    }
}
