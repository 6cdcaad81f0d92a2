/*
 * Reads a single list element as the TIER custom scalar and casts it to String. A null or
 * non-String result makes the cast throw.
 */
package com.valbelio.itvplayer.services.graphql.fragment

import com.apollographql.apollo.api.internal.ResponseReader
import com.valbelio.itvplayer.services.graphql.type.CustomType

object BrandItemTierReader : Function1<ResponseReader.ListItemReader, String> {
  override fun invoke(reader: ResponseReader.ListItemReader): String = reader.readCustomType(CustomType.TIER) as
      String
}
