/*
 * Writes each string of the list, in list order, as a TIER custom scalar to the list item writer;
 * a null list writes nothing.
 */
package com.valbelio.itvplayer.services.graphql.fragment

import com.apollographql.apollo.api.internal.ResponseWriter
import com.valbelio.itvplayer.services.graphql.type.CustomType

object SeriesItemTierWriter : Function2<List<String>?, ResponseWriter.ListItemWriter, Unit> {
  override fun invoke(
    list: List<String>?,
    listItemWriter: ResponseWriter.ListItemWriter,
  ) {
    list?.forEach { value ->
          listItemWriter.writeCustom(CustomType.TIER, value)
        }
  }
}
