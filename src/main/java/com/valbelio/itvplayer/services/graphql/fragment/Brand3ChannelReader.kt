/*
 * Builds a TitleFields.Channel6 by passing the response reader directly to its constructor.
 */
package com.valbelio.itvplayer.services.graphql.fragment

import com.apollographql.apollo.api.internal.ResponseReader

object Brand3ChannelReader : Function1<ResponseReader, TitleFields.Channel6> {
    override fun invoke(reader: ResponseReader): TitleFields.Channel6 = TitleFields.Channel6(reader)
}
