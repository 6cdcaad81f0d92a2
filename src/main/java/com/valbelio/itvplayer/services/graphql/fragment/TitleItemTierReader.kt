/*
 * Reads one list element as the TIER custom scalar and returns it as a String, one call per
 * element of a tier list.
 */
package com.valbelio.itvplayer.services.graphql.fragment

import com.apollographql.apollo.api.internal.ResponseReader
import com.valbelio.itvplayer.services.graphql.type.CustomType

object TitleItemTierReader : Function1<ResponseReader.ListItemReader, String> {
  override fun invoke(reader: ResponseReader.ListItemReader): String =
      reader.readCustomType<String>(CustomType.TIER)
}
