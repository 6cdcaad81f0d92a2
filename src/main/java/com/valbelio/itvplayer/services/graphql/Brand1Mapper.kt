/*
 * An Apollo field mapper that builds a Brand1 from a ResponseReader by delegating to
 * ProductionQuery.Brand1's invoke.
 */
package com.valbelio.itvplayer.services.graphql

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class Brand1Mapper : ResponseFieldMapper<ProductionQuery.Brand1> {
  override fun map(reader: ResponseReader): ProductionQuery.Brand1 =
      ProductionQuery.Brand1.invoke(reader)
}
