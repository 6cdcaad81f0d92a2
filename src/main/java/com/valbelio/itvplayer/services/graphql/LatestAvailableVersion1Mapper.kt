/*
 * An Apollo field mapper that builds a LatestAvailableVersion1 from a ResponseReader by delegating
 * to ProductionQuery.LatestAvailableVersion1's invoke.
 */
package com.valbelio.itvplayer.services.graphql

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class LatestAvailableVersion1Mapper :
    ResponseFieldMapper<ProductionQuery.LatestAvailableVersion1> {
  override fun map(reader: ResponseReader): ProductionQuery.LatestAvailableVersion1 =
      ProductionQuery.LatestAvailableVersion1.invoke(reader)
}
