/*
 * Exposes the Channel6 factory as a function value that reads a nested Channel6 object.
 * Channel6Mapper builds this same type.
 */
package com.valbelio.itvplayer.services.graphql.fragment

import com.apollographql.apollo.api.internal.ResponseReader
import com.valbelio.itvplayer.services.graphql.fragment.CollectionItemFields.Channel6

object EarliestAvailableTitleChannelReader : Function1<ResponseReader, Channel6> {
  override fun invoke(reader: ResponseReader): Channel6 = Channel6.invoke(reader)
}
