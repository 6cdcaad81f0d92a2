/*
 * Writes an optional list of tier strings through the TIER custom scalar adapter. A null list
 * writes no items, and otherwise each string is written in order.
 */
package com.valbelio.itvplayer.services.graphql.fragment

import com.apollographql.apollo.api.internal.ResponseWriter
import com.valbelio.itvplayer.services.graphql.type.CustomType

object BrandItemTiersWriter : Function2<List<String>?, ResponseWriter.ListItemWriter, Unit> {
  override fun invoke(list: List<String>?, listItemWriter: ResponseWriter.ListItemWriter) {
    if (list != null) {
      for (it: String in list) {
        listItemWriter.writeCustom(CustomType.TIER, it)
      }
    }
  }
}
