/*
 * An Apollo field mapper that builds a Channel from a ResponseReader by delegating to
 * ProductionQuery.Channel's invoke.
 */
package com.valbelio.itvplayer.services.graphql

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class ChannelMapper : ResponseFieldMapper<ProductionQuery.Channel> {
  override fun map(reader: ResponseReader): ProductionQuery.Channel =
      ProductionQuery.Channel.invoke(reader)
}
