/*
 * Serializes a nullable list of Category enums into a response list as strings.
 */
package com.valbelio.itvplayer.services.graphql.fragment

import com.apollographql.apollo.api.internal.ResponseWriter
import com.valbelio.itvplayer.services.graphql.type.Category

object AsSpecialCategoriesWriter : Function2<List<Category>?, ResponseWriter.ListItemWriter,
    Unit> {
  override fun invoke(list: List<Category>?, listItemWriter: ResponseWriter.ListItemWriter) {
    // A null list writes nothing, and each item is written as its rawValue.
    list?.forEach { item -> listItemWriter.writeString(item.rawValue) }
  }
}
