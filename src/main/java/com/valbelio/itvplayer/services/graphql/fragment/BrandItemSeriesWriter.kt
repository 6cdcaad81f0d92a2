/*
 * Writes an optional list of Series4 objects. A null list produces no items. Otherwise each
 * element is handed to its own marshaller and written as an object, keeping list order.
 */
package com.valbelio.itvplayer.services.graphql.fragment

import com.apollographql.apollo.api.internal.ResponseWriter
import com.valbelio.itvplayer.services.graphql.fragment.CollectionItemFields.Series4

object BrandItemSeriesWriter : Function2<List<Series4>?, ResponseWriter.ListItemWriter, Unit> {
  override fun invoke(list: List<Series4>?, listItemWriter: ResponseWriter.ListItemWriter) {
    if (list != null) {
      for (it: Series4 in list) {
        listItemWriter.writeObject(it.marshaller())
      }
    }
  }
}
