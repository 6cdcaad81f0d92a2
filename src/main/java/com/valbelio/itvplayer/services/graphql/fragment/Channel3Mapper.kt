/*
 * Adapts the Channel3 companion factory to Apollo's ResponseFieldMapper interface, so each mapper
 * instance turns a response reader into a Channel3.
 */
package com.valbelio.itvplayer.services.graphql.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader
import com.valbelio.itvplayer.services.graphql.fragment.CollectionItemFields.Channel3

class Channel3Mapper : ResponseFieldMapper<Channel3> {
  override fun map(responseReader: ResponseReader): Channel3 =
      Channel3.invoke(responseReader)
}
