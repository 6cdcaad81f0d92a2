/*
 * Reads one response list element as a String, decoding it as the TIER custom scalar rather than
 * as a plain string.
 */
package com.valbelio.itvplayer.services.graphql.fragment

import com.apollographql.apollo.api.internal.ResponseReader
import com.valbelio.itvplayer.services.graphql.type.CustomType

object AsSpecialTierItemReader : Function1<ResponseReader.ListItemReader, String> {
  override fun invoke(listItemReader: ResponseReader.ListItemReader):
      String = listItemReader.readCustomType(CustomType.TIER)
}
