/*
 * Builds a MerchandisingTag4 from a ResponseReader via that type's invoke;
 * EarliestAvailableTitleMerchandisingTagsReader applies it to each list item.
 */
package com.valbelio.itvplayer.services.graphql.fragment

import com.apollographql.apollo.api.internal.ResponseReader

object EarliestAvailableTitleMerchandisingTagReader :
    (ResponseReader) -> CollectionItemFields.MerchandisingTag4 {
  override fun invoke(reader: ResponseReader): CollectionItemFields.MerchandisingTag4 {
    return CollectionItemFields.MerchandisingTag4.invoke(reader)
  }
}
