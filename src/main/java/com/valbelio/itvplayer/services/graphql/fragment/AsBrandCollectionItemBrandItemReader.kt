/*
 * Exposes BrandItem.invoke as a reusable function object that turns a ResponseReader into a
 * CollectionItemFields.BrandItem.
 */
package com.valbelio.itvplayer.services.graphql.fragment

import com.apollographql.apollo.api.internal.ResponseReader

object AsBrandCollectionItemBrandItemReader : (ResponseReader) ->
    CollectionItemFields.BrandItem {
  override fun invoke(reader: ResponseReader): CollectionItemFields.BrandItem =
      CollectionItemFields.BrandItem.invoke(reader)
}
