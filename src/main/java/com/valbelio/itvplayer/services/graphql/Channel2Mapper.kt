/*
 * An Apollo field mapper that builds a Channel2 from a ResponseReader by delegating to
 * ProductionQuery.Channel2's invoke.
 */
package com.valbelio.itvplayer.services.graphql

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class Channel2Mapper : ResponseFieldMapper<ProductionQuery.Channel2> {
  override fun map(reader: ResponseReader): ProductionQuery.Channel2 =
      ProductionQuery.Channel2.invoke(reader)
}
