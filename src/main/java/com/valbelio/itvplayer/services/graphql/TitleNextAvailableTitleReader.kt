/*
 * Function object returning NextAvailableTitle1 from a ResponseReader; it parses exactly as
 * NextAvailableTitle1Mapper does, since both call the same invoke.
 */
package com.valbelio.itvplayer.services.graphql

import com.apollographql.apollo.api.internal.ResponseReader

object TitleNextAvailableTitleReader : Function1<ResponseReader, ProductionQuery.NextAvailableTitle1> {
    override fun invoke(reader: ResponseReader): ProductionQuery.NextAvailableTitle1 {
        return ProductionQuery.NextAvailableTitle1.invoke(reader)
    }
}
