/*
 * Reads one list element as the TIER custom scalar and returns it typed as a String.
 */
package com.valbelio.itvplayer.services.graphql.fragment

import com.apollographql.apollo.api.internal.ResponseReader
import com.valbelio.itvplayer.services.graphql.type.CustomType

object Brand1TierReader : Function1<ResponseReader.ListItemReader, String> {
  override fun invoke(reader: ResponseReader.ListItemReader) = reader.readCustomType<String>(CustomType.TIER)
}
