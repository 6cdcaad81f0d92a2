/*
 * Writes each Genre8 of a nullable list as an object built by that item's marshaller, keeping list
 * order; a null list writes nothing.
 */
package com.valbelio.itvplayer.services.graphql.fragment

import com.apollographql.apollo.api.internal.ResponseWriter

object `CollectionItemFields$Brand5$marshaller$1$1` :
    Function2<List<CollectionItemFields.Genre8>?, ResponseWriter.ListItemWriter, Unit> {
  override fun invoke(
      list: List<CollectionItemFields.Genre8>?,
      listItemWriter: ResponseWriter.ListItemWriter
  ) {
    list?.forEach { listItemWriter.writeObject(it.marshaller()) }
  }
}
