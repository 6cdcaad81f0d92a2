/*
 * Wraps the Channel2 factory as a function value that builds one Channel2 from the ResponseReader
 * it is given.
 */
package com.valbelio.itvplayer.services.graphql.fragment

import com.apollographql.apollo.api.internal.ResponseReader

object Brand1ChannelReader : Function1<ResponseReader, TitleFields.Channel2> {
  override fun invoke(reader: ResponseReader) = TitleFields.Channel2.invoke(reader)
}
