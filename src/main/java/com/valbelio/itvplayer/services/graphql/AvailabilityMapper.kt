/*
 * An Apollo field mapper that turns a ResponseReader into an Availability by delegating to
 * ProductionQuery.Availability's invoke.
 */
package com.valbelio.itvplayer.services.graphql

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class AvailabilityMapper : ResponseFieldMapper<ProductionQuery.Availability> {
  override fun map(reader: ResponseReader): ProductionQuery.Availability =
      ProductionQuery.Availability.invoke(reader)
}
