/*
 * Adapts the Channel companion factory to Apollo's ResponseFieldMapper interface, so each mapper
 * instance turns a response reader into a Channel.
 */
package com.valbelio.itvplayer.services.graphql.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader
import com.valbelio.itvplayer.services.graphql.fragment.CollectionItemFields.Channel

class ChannelMapper : ResponseFieldMapper<Channel> {
  override fun map(responseReader: ResponseReader): Channel =
      Channel.invoke(responseReader)
}
