/*
 * Adapts the Channel2 companion factory to Apollo's ResponseFieldMapper interface, so each mapper
 * instance turns a response reader into a Channel2.
 */
package com.valbelio.itvplayer.services.graphql.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader
import com.valbelio.itvplayer.services.graphql.fragment.CollectionItemFields.Channel2

class Channel2Mapper : ResponseFieldMapper<Channel2> {
  override fun map(responseReader: ResponseReader): Channel2 =
      Channel2.invoke(responseReader)
}
