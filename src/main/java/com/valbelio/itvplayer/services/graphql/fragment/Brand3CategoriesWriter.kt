/*
 * Serializes a list of Category values into a list writer, emitting each element's rawValue string
 * in the list's order.
 */
package com.valbelio.itvplayer.services.graphql.fragment

import com.apollographql.apollo.api.internal.ResponseWriter
import com.valbelio.itvplayer.services.graphql.type.Category

public object Brand3CategoriesWriter : Function2<List<Category>?, ResponseWriter.ListItemWriter,
        Unit> {
  public override fun invoke(value: List<Category>?, listItemWriter: ResponseWriter.ListItemWriter) {
    // A null list writes no items, exactly like an empty list.
    if (value != null) {
      for (item in value) {
        listItemWriter.writeString(item.rawValue)
      }
    }
  }
}
