/*
 * Exposes ProductionQuery.Brand's invoke as a Function1 value that builds a Brand from a
 * ResponseReader.
 */
package com.valbelio.itvplayer.services.graphql

import com.apollographql.apollo.api.internal.ResponseReader

object AsEpisodeBrandReader : Function1<ResponseReader, ProductionQuery.Brand> {
  override fun invoke(reader: ResponseReader): ProductionQuery.Brand =
      ProductionQuery.Brand.invoke(reader)
}
