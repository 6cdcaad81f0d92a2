/*
 * Writes a nullable list of TitleFields.Availability3 into an Apollo list writer, one object per
 * element through its marshaller.
 */
package com.valbelio.itvplayer.services.graphql.fragment

import com.apollographql.apollo.api.internal.ResponseWriter

object AvailabilityListWriter :
    (List<TitleFields.Availability3>?, ResponseWriter.ListItemWriter) -> Unit {
  override fun invoke(
      list: List<TitleFields.Availability3>?,
      listItemWriter: ResponseWriter.ListItemWriter
  ) {
    // A null list writes no items.
    list?.forEach {
      listItemWriter.writeObject(it.marshaller())
    }
  }
}
