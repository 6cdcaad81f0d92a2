/*
 * Writes an optional list of Category enum values as plain strings. A null list writes no items.
 * Otherwise each value's rawValue is written in list order.
 */
package com.valbelio.itvplayer.services.graphql.fragment

import com.apollographql.apollo.api.internal.ResponseWriter
import com.valbelio.itvplayer.services.graphql.type.Category

object BrandItemCategoriesWriter : Function2<List<Category>?, ResponseWriter.ListItemWriter, Unit> {
  override fun invoke(list: List<Category>?, listItemWriter: ResponseWriter.ListItemWriter) {
    if (list != null) {
      for (it: Category in list) {
        listItemWriter.writeString(it.rawValue)
      }
    }
  }
}
