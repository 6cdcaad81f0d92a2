/*
 * Reads one list element as the TIER custom scalar and returns it typed as a String; TierWriter
 * writes the same scalar back.
 */
package com.valbelio.itvplayer.services.graphql.fragment

import com.apollographql.apollo.api.internal.ResponseReader
import com.valbelio.itvplayer.services.graphql.type.CustomType

internal object TierReader : (ResponseReader.ListItemReader) -> String {
  override fun invoke(`reader`: ResponseReader.ListItemReader): String = reader.readCustomType<String>(CustomType.TIER)
}
