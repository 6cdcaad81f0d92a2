/*
 * Writes each Genre2 in the list as a nested object using the item's own marshaller, keeping list
 * order; a null list writes no items.
 */
package com.valbelio.itvplayer.services.graphql.fragment

import com.apollographql.apollo.api.internal.ResponseWriter

internal object GenresWriter : (List<CollectionItemFields.Genre2>?, ResponseWriter.ListItemWriter) -> Unit {
  override fun invoke(list: List<CollectionItemFields.Genre2>?, listItemWriter: ResponseWriter.ListItemWriter): Unit {
    if (list != null) list.forEach { item -> listItemWriter.writeObject(item.marshaller()) }
  }
}
