/*
 * Exposes ProductionQuery.NextAvailableTitle's invoke as a Function1 value, so a ResponseReader
 * can be turned into a NextAvailableTitle.
 */
package com.valbelio.itvplayer.services.graphql

import com.apollographql.apollo.api.internal.ResponseReader

object AsEpisodeNextAvailableTitleReader : Function1<ResponseReader, ProductionQuery.NextAvailableTitle> {
  override fun invoke(reader: ResponseReader): ProductionQuery.NextAvailableTitle =
      ProductionQuery.NextAvailableTitle.invoke(reader)
}
