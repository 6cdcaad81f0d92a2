/*
 * Adapts the Channel5 companion factory to Apollo's ResponseFieldMapper interface, so each mapper
 * instance turns a response reader into a Channel5.
 */
package com.valbelio.itvplayer.services.graphql.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader
import com.valbelio.itvplayer.services.graphql.fragment.CollectionItemFields.Channel5

class Channel5Mapper : ResponseFieldMapper<Channel5> {
  override fun map(responseReader: ResponseReader): Channel5 =
      Channel5.invoke(responseReader)
}
