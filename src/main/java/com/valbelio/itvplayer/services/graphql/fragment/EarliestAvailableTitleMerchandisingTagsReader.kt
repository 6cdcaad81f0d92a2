/*
 * Reads one MerchandisingTag4 list element: the ListItemReader opens the nested object, then
 * EarliestAvailableTitleMerchandisingTagReader builds it from that inner reader.
 */
package com.valbelio.itvplayer.services.graphql.fragment

import com.apollographql.apollo.api.internal.ResponseReader.ListItemReader

object EarliestAvailableTitleMerchandisingTagsReader :
    (ListItemReader) -> CollectionItemFields.MerchandisingTag4 {
  override fun invoke(reader: ListItemReader): CollectionItemFields.MerchandisingTag4 {
    return reader.readObject(EarliestAvailableTitleMerchandisingTagReader)
  }
}
