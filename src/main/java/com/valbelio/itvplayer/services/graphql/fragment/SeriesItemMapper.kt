/*
 * Gives Apollo a ResponseFieldMapper for SeriesItem: map passes the reader straight to
 * CollectionItemFields.SeriesItem.invoke and returns that result unchanged.
 */
package com.valbelio.itvplayer.services.graphql.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

internal class SeriesItemMapper : ResponseFieldMapper<CollectionItemFields.SeriesItem> {
  override fun map(responseReader: ResponseReader): CollectionItemFields.SeriesItem =
      CollectionItemFields.SeriesItem.invoke(responseReader)
}
