/*
 * Maps a ResponseReader to an AsSeriesCollectionItem via its invoke; the declared result type is
 * Any, so callers must cast it back.
 */
package com.valbelio.itvplayer.services.graphql.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

internal object SeriesCollectionItemFieldMapper : ResponseFieldMapper<Any> {
  override fun map(responseReader: ResponseReader): Any = CollectionItemFields.AsSeriesCollectionItem.invoke(responseReader)
}
