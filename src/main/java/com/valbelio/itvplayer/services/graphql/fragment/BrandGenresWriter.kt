/*
 * Writes a list of Genre values as nested objects, one per element in order, each through its own
 * marshaller.
 */
package com.valbelio.itvplayer.services.graphql.fragment

import com.apollographql.apollo.api.internal.ResponseWriter

public object BrandGenresWriter : Function2<List<CollectionItemFields.Genre>?,
        ResponseWriter.ListItemWriter, Unit> {
  public override fun invoke(value: List<CollectionItemFields.Genre>?,
      listItemWriter: ResponseWriter.ListItemWriter) {
    // A null list writes no items, the same result as an empty list.
    if (value != null) {
      for (item in value) {
        listItemWriter.writeObject(item.marshaller())
      }
    }
  }
}
