/*
 * Writes each element of a nullable-String list as a TIER custom scalar, in list order. A null
 * list writes nothing, and null elements go to writeCustom as they are.
 */
package com.valbelio.itvplayer.services.graphql.fragment

import com.apollographql.apollo.api.internal.ResponseWriter
import com.valbelio.itvplayer.services.graphql.type.CustomType

object Brand1TierWriter : Function2<List<String?>?, ResponseWriter.ListItemWriter, Unit> {
  override fun invoke(list: List<String?>?, listItemWriter: ResponseWriter.ListItemWriter) {
    if (list != null)
      for (listItem in list) {
        listItemWriter.writeCustom(CustomType.TIER, listItem)
      }
  }
}
