/*
 * Wraps the AsSeriesCollectionItem companion factory in a function value, so callers can pass it
 * anywhere a reader-to-object function is expected.
 */
package com.valbelio.itvplayer.services.graphql.fragment

import com.apollographql.apollo.api.internal.ResponseReader
import com.valbelio.itvplayer.services.graphql.fragment.CollectionItemFields.AsSeriesCollectionItem

object AsSeriesCollectionItemReader : Function1<ResponseReader, AsSeriesCollectionItem> {
  override fun invoke(reader: ResponseReader): AsSeriesCollectionItem =
      AsSeriesCollectionItem.invoke(reader)
}
