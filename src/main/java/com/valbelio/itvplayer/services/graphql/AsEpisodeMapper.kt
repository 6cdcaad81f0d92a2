/*
 * An Apollo field mapper that turns a ResponseReader into an AsEpisode by delegating to
 * ProductionQuery.AsEpisode's invoke.
 */
package com.valbelio.itvplayer.services.graphql

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class AsEpisodeMapper : ResponseFieldMapper<ProductionQuery.AsEpisode> {
  override fun map(reader: ResponseReader): ProductionQuery.AsEpisode =
      ProductionQuery.AsEpisode.invoke(reader)
}
