/*
 * Adapts the Channel1 companion factory to Apollo's ResponseFieldMapper interface, so each mapper
 * instance turns a response reader into a Channel1.
 */
package com.valbelio.itvplayer.services.graphql.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader
import com.valbelio.itvplayer.services.graphql.fragment.CollectionItemFields.Channel1

class Channel1Mapper : ResponseFieldMapper<Channel1> {
  override fun map(responseReader: ResponseReader): Channel1 =
      Channel1.invoke(responseReader)
}
