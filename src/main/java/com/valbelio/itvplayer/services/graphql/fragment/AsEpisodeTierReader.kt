/*
 * Reads one tier list element as a scalar through the TIER custom type, expecting a String back
 * rather than a nested object.
 */
package com.valbelio.itvplayer.services.graphql.fragment

import com.apollographql.apollo.api.internal.ResponseReader
import com.valbelio.itvplayer.services.graphql.type.CustomType

object AsEpisodeTierReader : (ResponseReader.ListItemReader) -> String {
  override fun invoke(reader: ResponseReader.ListItemReader): String =
      reader.readCustomType<String>(CustomType.TIER)
}
