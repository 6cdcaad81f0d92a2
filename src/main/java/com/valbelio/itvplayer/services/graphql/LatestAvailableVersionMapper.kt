/*
 * An Apollo field mapper that builds a LatestAvailableVersion from a ResponseReader by delegating
 * to ProductionQuery.LatestAvailableVersion's invoke.
 */
package com.valbelio.itvplayer.services.graphql

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class LatestAvailableVersionMapper : ResponseFieldMapper<ProductionQuery.LatestAvailableVersion> {
  override fun map(reader: ResponseReader): ProductionQuery.LatestAvailableVersion =
      ProductionQuery.LatestAvailableVersion.invoke(reader)
}
