/*
 * Writes a Category list through a list item writer, one string per item taken from its rawValue,
 * in list order; a null list writes nothing.
 */
package com.valbelio.itvplayer.services.graphql.fragment

import com.apollographql.apollo.api.internal.ResponseWriter
import com.valbelio.itvplayer.services.graphql.type.Category

internal object CategoriesWriter : (List<Category>?, ResponseWriter.ListItemWriter) -> Unit {
  override fun invoke(list: List<Category>?, listItemWriter: ResponseWriter.ListItemWriter): Unit {
    if (list != null) list.forEach { item -> listItemWriter.writeString(item.rawValue) }
  }
}
