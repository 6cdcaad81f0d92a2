/*
 * Writes each TitleFields.MerchandisingTag2 as one list object through its own marshaller, in list
 * order; a null list writes nothing.
 */
package com.valbelio.itvplayer.services.graphql.fragment

import com.apollographql.apollo.api.internal.ResponseWriter

internal object AsFilmMerchandisingTagsWriter : Function2<List<TitleFields.MerchandisingTag2>?,
    ResponseWriter.ListItemWriter, Unit> {
  override fun invoke(value: List<TitleFields.MerchandisingTag2>?, listItemWriter: ResponseWriter.ListItemWriter) {
    value?.forEach { listItemWriter.writeObject(it.marshaller()) }
  }
}
