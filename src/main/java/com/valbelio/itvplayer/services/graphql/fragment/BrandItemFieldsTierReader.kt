/*
 * Reads one list item as the TIER custom scalar and returns it as a String, the form
 * BrandItemFieldsTierListWriter writes back.
 */
package com.valbelio.itvplayer.services.graphql.fragment

import com.apollographql.apollo.api.internal.ResponseReader
import com.valbelio.itvplayer.services.graphql.type.CustomType

object BrandItemFieldsTierReader : Function1<ResponseReader.ListItemReader, String> {
  override fun invoke(reader: ResponseReader.ListItemReader): String =
      reader.readCustomType<String>(CustomType.TIER)
}
