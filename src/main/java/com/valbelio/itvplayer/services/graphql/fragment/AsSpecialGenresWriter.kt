/*
 * Writes a nullable list of Genre4 objects into a response list, each through the marshaller the
 * item itself supplies; a null list writes nothing.
 */
package com.valbelio.itvplayer.services.graphql.fragment

import com.apollographql.apollo.api.internal.ResponseWriter

object AsSpecialGenresWriter : Function2<List<CollectionItemFields.Genre4>?,
    ResponseWriter.ListItemWriter, Unit> {
  override fun invoke(list: List<CollectionItemFields.Genre4>?,
      listItemWriter: ResponseWriter.ListItemWriter) {
    list?.forEach { item -> listItemWriter.writeObject(item.marshaller()) }
  }
}
