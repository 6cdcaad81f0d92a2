/*
 * Adapts the Channel4 companion factory to Apollo's ResponseFieldMapper interface, so each mapper
 * instance turns a response reader into a Channel4.
 */
package com.valbelio.itvplayer.services.graphql.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader
import com.valbelio.itvplayer.services.graphql.fragment.CollectionItemFields.Channel4

class Channel4Mapper : ResponseFieldMapper<Channel4> {
  override fun map(responseReader: ResponseReader): Channel4 =
      Channel4.invoke(responseReader)
}
