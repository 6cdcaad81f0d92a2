/*
 * Writes a merchandising-tag list by marshalling each tag as a nested object, in list order, and a
 * null list writes no items at all.
 */
package com.valbelio.itvplayer.services.graphql.fragment

import com.apollographql.apollo.api.internal.ResponseWriter

object AsEpisodeMerchandisingTagsWriter : (List<CollectionItemFields.MerchandisingTag>?,
    ResponseWriter.ListItemWriter) -> Unit {
  override fun invoke(list: List<CollectionItemFields.MerchandisingTag>?, listItemWriter: ResponseWriter.ListItemWriter) {
    list?.forEach { listItemWriter.writeObject(it.marshaller()) }
  }
}
