/*
 * Writes a list of Series out as list items, one nested object per element, in list order, each
 * through its own marshaller.
 */
package com.valbelio.itvplayer.services.graphql.fragment

import com.apollographql.apollo.api.internal.ResponseWriter

object BrandItemFieldsSeriesListWriter : Function2<List<BrandItemFields.Series>?, ResponseWriter.ListItemWriter,
    Unit> {
  override fun invoke(list: List<BrandItemFields.Series>?, listItemWriter: ResponseWriter.ListItemWriter) {
    // A null list writes no items, so its output matches an empty list.
    if (list != null) {
      for (series in list) {
        listItemWriter.writeObject(series.marshaller())
      }
    }
  }
}
