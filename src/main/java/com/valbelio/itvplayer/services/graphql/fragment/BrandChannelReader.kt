/*
 * Exposes TitleFields.Channel.invoke as a function object that reads a Channel from a
 * ResponseReader.
 */
package com.valbelio.itvplayer.services.graphql.fragment

import com.apollographql.apollo.api.internal.ResponseReader

internal object BrandChannelReader : Function1<ResponseReader, TitleFields.Channel> {
  override fun invoke(reader: ResponseReader): TitleFields.Channel = TitleFields.Channel.invoke(reader)
}
