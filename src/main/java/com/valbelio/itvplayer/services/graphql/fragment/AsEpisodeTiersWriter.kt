/*
 * Writes each tier string with the TIER custom type in list order, passing null elements on as
 * they are, while a null list writes nothing.
 */
package com.valbelio.itvplayer.services.graphql.fragment

import com.apollographql.apollo.api.internal.ResponseWriter
import com.valbelio.itvplayer.services.graphql.type.CustomType

object AsEpisodeTiersWriter : (List<String?>?, ResponseWriter.ListItemWriter) -> Unit {
  override fun invoke(list: List<String?>?, listItemWriter: ResponseWriter.ListItemWriter) {
    list?.forEach { listItemWriter.writeCustom(CustomType.TIER, it) }
  }
}
