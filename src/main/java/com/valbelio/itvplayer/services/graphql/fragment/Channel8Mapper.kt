/*
 * Adapts the Channel8 companion factory to Apollo's ResponseFieldMapper interface, so each mapper
 * instance turns a response reader into a Channel8.
 */
package com.valbelio.itvplayer.services.graphql.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader
import com.valbelio.itvplayer.services.graphql.fragment.CollectionItemFields.Channel8

class Channel8Mapper : ResponseFieldMapper<Channel8> {
  override fun map(responseReader: ResponseReader): Channel8 =
      Channel8.invoke(responseReader)
}
