/*
 * Writes a nullable list of MerchandisingTag2 objects into a response list using each item's own
 * marshaller; a null list adds no items.
 */
package com.valbelio.itvplayer.services.graphql.fragment

import com.apollographql.apollo.api.internal.ResponseWriter

object AsSpecialMerchandisingTagsWriter : Function2<List<CollectionItemFields.MerchandisingTag2>?,
    ResponseWriter.ListItemWriter, Unit> {
  override fun invoke(list: List<CollectionItemFields.MerchandisingTag2>?,
      listItemWriter: ResponseWriter.ListItemWriter) {
    list?.forEach { item -> listItemWriter.writeObject(item.marshaller()) }
  }
}
