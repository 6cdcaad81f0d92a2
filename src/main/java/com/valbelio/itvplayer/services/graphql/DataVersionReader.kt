/*
 * Exposes ProductionQuery.Version's invoke as a Function1 value that builds a Version from a
 * ResponseReader.
 */
package com.valbelio.itvplayer.services.graphql

import com.apollographql.apollo.api.internal.ResponseReader

object DataVersionReader : Function1<ResponseReader, ProductionQuery.Version> {
  override fun invoke(reader: ResponseReader): ProductionQuery.Version =
      ProductionQuery.Version.invoke(reader)
}
