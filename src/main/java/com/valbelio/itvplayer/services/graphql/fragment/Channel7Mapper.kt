/*
 * Adapts the Channel7 companion factory to Apollo's ResponseFieldMapper interface, so each mapper
 * instance turns a response reader into a Channel7.
 */
package com.valbelio.itvplayer.services.graphql.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader
import com.valbelio.itvplayer.services.graphql.fragment.CollectionItemFields.Channel7

class Channel7Mapper : ResponseFieldMapper<Channel7> {
  override fun map(responseReader: ResponseReader): Channel7 =
      Channel7.invoke(responseReader)
}
