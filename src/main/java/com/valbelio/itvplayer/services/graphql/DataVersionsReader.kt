/*
 * Reads one list item as a nested object, building each Version from that object's reader through
 * Version's invoke.
 */
package com.valbelio.itvplayer.services.graphql

import com.apollographql.apollo.api.internal.ResponseReader

object DataVersionsReader : Function1<ResponseReader.ListItemReader, ProductionQuery.Version> {
  override fun invoke(reader: ResponseReader.ListItemReader): ProductionQuery.Version =
      reader.readObject { ProductionQuery.Version.invoke(it) }
}
