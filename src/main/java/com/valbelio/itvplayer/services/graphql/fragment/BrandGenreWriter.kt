/*
 * Writes each Genre of a list as an object, in list order, through that element's own marshaller,
 * and a null list writes nothing.
 */
package com.valbelio.itvplayer.services.graphql.fragment

import com.apollographql.apollo.api.internal.ResponseWriter

object BrandGenreWriter : Function2<List<TitleFields.Genre?>?, ResponseWriter.ListItemWriter, Unit> {
  override fun invoke(list: List<TitleFields.Genre?>?, listItemWriter: ResponseWriter.ListItemWriter) {
    if (list != null)
      for (listItem in list) {
        // The !! assertion throws NullPointerException if any element of the list is null.
        listItemWriter.writeObject(listItem!!.marshaller())
      }
  }
}
