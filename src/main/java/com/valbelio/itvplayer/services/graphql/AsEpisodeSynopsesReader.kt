/*
 * Exposes ProductionQuery.Synopses's invoke as a Function1 value that builds Synopses from a
 * ResponseReader.
 */
package com.valbelio.itvplayer.services.graphql

import com.apollographql.apollo.api.internal.ResponseReader

object AsEpisodeSynopsesReader : Function1<ResponseReader, ProductionQuery.Synopses> {
  override fun invoke(reader: ResponseReader): ProductionQuery.Synopses =
      ProductionQuery.Synopses.invoke(reader)
}
