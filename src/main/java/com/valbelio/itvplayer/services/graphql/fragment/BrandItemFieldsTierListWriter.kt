/*
 * Writes each tier string as a list item of the TIER custom scalar, in list order; the write side
 * of BrandItemFieldsTierReader.
 */
package com.valbelio.itvplayer.services.graphql.fragment

import com.apollographql.apollo.api.internal.ResponseWriter
import com.valbelio.itvplayer.services.graphql.type.CustomType

object BrandItemFieldsTierListWriter : Function2<List<String>?, ResponseWriter.ListItemWriter,
    Unit> {
  override fun invoke(list: List<String>?, listItemWriter: ResponseWriter.ListItemWriter) {
    // A null list writes no items, so its output matches an empty list.
    if (list != null) {
      for (tier in list) {
        listItemWriter.writeCustom(CustomType.TIER, tier)
      }
    }
  }
}
