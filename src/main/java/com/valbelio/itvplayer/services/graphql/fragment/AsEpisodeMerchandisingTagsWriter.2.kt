/*
 * Writes a list of merchandising tags by emitting each tag's marshaller as an object item, in list
 * order; a null list writes no items.
 */
package com.valbelio.itvplayer.services.graphql.fragment

import com.apollographql.apollo.api.internal.ResponseWriter

object AsEpisodeMerchandisingTagsWriter : Function2<List<TitleFields.MerchandisingTag1>?, ResponseWriter.ListItemWriter, kotlin.Unit>
    {
  override fun invoke(value: List<TitleFields.MerchandisingTag1>?, listItemWriter: ResponseWriter.ListItemWriter) {
    value?.forEach { item ->
      listItemWriter.writeObject(item.marshaller())
    }
  }
}
