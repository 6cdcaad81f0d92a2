/*
 * Writes a nullable list of Category values as strings, one rawValue per item, in list order into
 * the list writer; a null list writes nothing.
 */
package com.valbelio.itvplayer.services.graphql.fragment

import com.apollographql.apollo.api.internal.ResponseWriter
import com.valbelio.itvplayer.services.graphql.type.Category

object `CollectionItemFields$Brand4$marshaller$1$1` : Function2<List<Category>?, ResponseWriter.ListItemWriter,
    Unit> {
  override fun invoke(list: List<Category>?, listItemWriter: ResponseWriter.ListItemWriter) {
    list?.forEach { listItemWriter.writeString(it.rawValue) }
  }
}
