/*
 * An Apollo field mapper that builds a Brand from a ResponseReader by delegating to
 * ProductionQuery.Brand's invoke.
 */
package com.valbelio.itvplayer.services.graphql

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class BrandMapper : ResponseFieldMapper<ProductionQuery.Brand> {
  override fun map(reader: ResponseReader): ProductionQuery.Brand =
      ProductionQuery.Brand.invoke(reader)
}
