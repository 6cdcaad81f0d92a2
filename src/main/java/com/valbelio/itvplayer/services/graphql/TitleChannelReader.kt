/*
 * Function object that parses a Channel2 from a ResponseReader by delegating to Channel2's invoke.
 */
package com.valbelio.itvplayer.services.graphql

import com.apollographql.apollo.api.internal.ResponseReader

object TitleChannelReader : Function1<ResponseReader, ProductionQuery.Channel2> {
    override fun invoke(reader: ResponseReader): ProductionQuery.Channel2 {
        return ProductionQuery.Channel2.invoke(reader)
    }
}
