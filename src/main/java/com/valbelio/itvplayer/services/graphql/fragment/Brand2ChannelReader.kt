/*
 * Wraps the Channel4 factory as a function value that builds one Channel4 from the ResponseReader
 * it is given.
 */
package com.valbelio.itvplayer.services.graphql.fragment

import com.apollographql.apollo.api.internal.ResponseReader

object Brand2ChannelReader : Function1<ResponseReader, TitleFields.Channel4> {
  override fun invoke(reader: ResponseReader) = TitleFields.Channel4.invoke(reader)
}
