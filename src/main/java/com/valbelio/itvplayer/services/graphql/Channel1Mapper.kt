/*
 * An Apollo field mapper that builds a Channel1 from a ResponseReader by delegating to
 * ProductionQuery.Channel1's invoke.
 */
package com.valbelio.itvplayer.services.graphql

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class Channel1Mapper : ResponseFieldMapper<ProductionQuery.Channel1> {
  override fun map(reader: ResponseReader): ProductionQuery.Channel1 =
      ProductionQuery.Channel1.invoke(reader)
}
