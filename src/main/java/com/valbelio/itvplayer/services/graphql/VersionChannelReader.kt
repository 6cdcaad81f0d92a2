/*
 * Function object that parses a Channel from a ResponseReader by delegating to Channel's invoke.
 */
package com.valbelio.itvplayer.services.graphql

import com.apollographql.apollo.api.internal.ResponseReader

object VersionChannelReader : Function1<ResponseReader, ProductionQuery.Channel> {
    override fun invoke(reader: ResponseReader): ProductionQuery.Channel {
        return ProductionQuery.Channel.invoke(reader)
    }
}
