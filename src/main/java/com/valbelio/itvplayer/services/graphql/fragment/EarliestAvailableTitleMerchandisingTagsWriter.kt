/*
 * Writes each MerchandisingTag4 into an Apollo list through its own marshaller, in list order; a
 * null list writes no items.
 */
package com.valbelio.itvplayer.services.graphql.fragment

import com.apollographql.apollo.api.internal.ResponseWriter.ListItemWriter

object EarliestAvailableTitleMerchandisingTagsWriter :
    (List<CollectionItemFields.MerchandisingTag4>?, ListItemWriter) -> Unit {
  override fun invoke(list: List<CollectionItemFields.MerchandisingTag4>?, listItemWriter: ListItemWriter) {
    list?.forEach {
      listItemWriter.writeObject(it.marshaller())
    }
  }
}
