/*
 * Writes each String of a list as a TIER custom scalar, in list order. A null list writes nothing,
 * and the element type itself rules out null elements.
 */
package com.valbelio.itvplayer.services.graphql.fragment

import com.apollographql.apollo.api.internal.ResponseWriter
import com.valbelio.itvplayer.services.graphql.type.CustomType

object BrandTierWriter : Function2<List<String>?, ResponseWriter.ListItemWriter, Unit> {
  override fun invoke(list: List<String>?, listItemWriter: ResponseWriter.ListItemWriter) {
    if (list != null)
      for (listItem in list) {
        listItemWriter.writeCustom(CustomType.TIER, listItem)
      }
  }
}
