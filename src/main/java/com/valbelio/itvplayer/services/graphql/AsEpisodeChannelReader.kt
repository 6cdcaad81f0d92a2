/*
 * Exposes ProductionQuery.Channel1's invoke as a Function1 value that builds a Channel1 from a
 * ResponseReader.
 */
package com.valbelio.itvplayer.services.graphql

import com.apollographql.apollo.api.internal.ResponseReader

object AsEpisodeChannelReader : Function1<ResponseReader, ProductionQuery.Channel1> {
  override fun invoke(reader: ResponseReader): ProductionQuery.Channel1 =
      ProductionQuery.Channel1.invoke(reader)
}
