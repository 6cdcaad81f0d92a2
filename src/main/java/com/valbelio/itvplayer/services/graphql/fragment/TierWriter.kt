/*
 * Writes each String in the list as the TIER custom scalar, in list order, matching what
 * TierReader reads; a null list writes no items.
 */
package com.valbelio.itvplayer.services.graphql.fragment

import com.apollographql.apollo.api.internal.ResponseWriter
import com.valbelio.itvplayer.services.graphql.type.CustomType

internal object TierWriter : (List<String>?, ResponseWriter.ListItemWriter) -> Unit {
  override fun invoke(list: List<String>?, listItemWriter: ResponseWriter.ListItemWriter): Unit {
    if (list != null) list.forEach { item -> listItemWriter.writeCustom(CustomType.TIER, item) }
  }
}
