/*
 * Reads a single list item as a String through the TIER custom scalar type, for use as a per-item
 * list reader.
 */
package com.valbelio.itvplayer.services.graphql

import com.apollographql.apollo.api.internal.ResponseReader
import com.valbelio.itvplayer.services.graphql.type.CustomType

object Brand1TierReader : Function1<ResponseReader.ListItemReader, String> {
  override fun invoke(reader: ResponseReader.ListItemReader): String = reader.readCustomType(CustomType.TIER)
}
