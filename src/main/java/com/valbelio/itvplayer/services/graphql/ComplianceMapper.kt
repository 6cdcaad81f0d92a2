/*
 * An Apollo field mapper that turns a ResponseReader into a Compliance by delegating to
 * ProductionQuery.Compliance's invoke.
 */
package com.valbelio.itvplayer.services.graphql

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class ComplianceMapper : ResponseFieldMapper<ProductionQuery.Compliance> {
  override fun map(reader: ResponseReader): ProductionQuery.Compliance =
      ProductionQuery.Compliance.invoke(reader)
}
