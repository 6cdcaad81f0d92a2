/*
 * Writes each Version in a list as a nested object, using the marshaller that the Version itself
 * supplies.
 */
package com.valbelio.itvplayer.services.graphql

import com.apollographql.apollo.api.internal.ResponseWriter

object DataVersionsWriter :
    Function2<List<ProductionQuery.Version>?, ResponseWriter.ListItemWriter, Unit> {
  override fun invoke(
      item: List<ProductionQuery.Version>?,
      listItemWriter: ResponseWriter.ListItemWriter
  ) {
    // A null list writes nothing instead of failing, and an empty list also writes no items.
    item?.forEach { listItemWriter.writeObject(it.marshaller()) }
  }
}
