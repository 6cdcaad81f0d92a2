/*
 * Writes a list of Availability items to an Apollo list writer, each as a nested object through
 * its own marshaller.
 */
package com.valbelio.itvplayer.services.graphql.fragment

import com.apollographql.apollo.api.internal.ResponseWriter

object LatestAvailableVersion1MarshallerWriter :
    Function2<List<TitleFields.Availability>?, ResponseWriter.ListItemWriter, Unit> {
  override fun invoke(value: List<TitleFields.Availability>?, writer: ResponseWriter.ListItemWriter) {
    // A null list writes nothing, the same as an empty one.
    value?.forEach { item ->
      writer.writeObject(item.marshaller())
    }
  }
}
