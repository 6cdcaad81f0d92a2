/*
 * Writes each tier string as a TIER custom scalar element in list order, the counterpart of
 * TitleItemTierReader.
 */
package com.valbelio.itvplayer.services.graphql.fragment

import com.apollographql.apollo.api.internal.ResponseWriter
import com.valbelio.itvplayer.services.graphql.type.CustomType

object TitleItemTiersWriter : Function2<List<String>?, ResponseWriter.ListItemWriter, Unit> {
  override fun invoke(items: List<String>?, listItemWriter: ResponseWriter.ListItemWriter): Unit {
    // A null list writes no elements.
    if (items != null) {
      items.forEach { it ->
        listItemWriter.writeCustom(CustomType.TIER, it)
      }
    }
  }
}
