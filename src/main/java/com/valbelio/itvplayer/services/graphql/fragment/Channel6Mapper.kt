/*
 * Adapts the Channel6 companion factory to Apollo's ResponseFieldMapper interface, so each mapper
 * instance turns a response reader into a Channel6.
 */
package com.valbelio.itvplayer.services.graphql.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader
import com.valbelio.itvplayer.services.graphql.fragment.CollectionItemFields.Channel6

class Channel6Mapper : ResponseFieldMapper<Channel6> {
  override fun map(responseReader: ResponseReader): Channel6 =
      Channel6.invoke(responseReader)
}
