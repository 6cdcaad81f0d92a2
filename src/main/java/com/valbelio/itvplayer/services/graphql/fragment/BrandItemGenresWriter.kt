/*
 * Writes an optional list of Genre6 objects. A null list writes no items. Otherwise each element's
 * own marshaller writes it as an object, in list order.
 */
package com.valbelio.itvplayer.services.graphql.fragment

import com.apollographql.apollo.api.internal.ResponseWriter
import com.valbelio.itvplayer.services.graphql.fragment.CollectionItemFields.Genre6

object BrandItemGenresWriter : Function2<List<Genre6>?, ResponseWriter.ListItemWriter, Unit> {
  override fun invoke(list: List<Genre6>?, listItemWriter: ResponseWriter.ListItemWriter) {
    if (list != null) {
      for (it: Genre6 in list) {
        listItemWriter.writeObject(it.marshaller())
      }
    }
  }
}
