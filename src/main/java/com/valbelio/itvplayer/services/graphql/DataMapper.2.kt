/*
 * An Apollo field mapper that builds the query's Data from a ResponseReader by delegating to
 * ProductionQuery.Data's invoke.
 */
package com.valbelio.itvplayer.services.graphql

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class DataMapper : ResponseFieldMapper<ProductionQuery.Data> {
  override fun map(reader: ResponseReader): ProductionQuery.Data =
      ProductionQuery.Data.invoke(reader)
}
