/*
 * Writes a list of strings item by item, encoding each string as a TIER custom scalar.
 */
package com.valbelio.itvplayer.services.graphql

import com.apollographql.apollo.api.internal.ResponseWriter
import com.valbelio.itvplayer.services.graphql.type.CustomType

object Brand1TierWriter : Function2<List<String>?, ResponseWriter.ListItemWriter, Unit> {
  override fun invoke(item: List<String>?, listItemWriter: ResponseWriter.ListItemWriter) {
    // A null list writes no items at all, because the safe call skips forEach.
    item?.forEach { listItemWriter.writeCustom(CustomType.TIER, it) }
  }
}
