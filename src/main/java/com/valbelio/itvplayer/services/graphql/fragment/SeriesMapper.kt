/*
 * ResponseFieldMapper for CollectionItemFields.Series whose map passes the reader straight to
 * Series.invoke and returns that result unchanged.
 */
package com.valbelio.itvplayer.services.graphql.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

internal class SeriesMapper : ResponseFieldMapper<CollectionItemFields.Series> {
  override fun map(responseReader: ResponseReader): CollectionItemFields.Series =
      CollectionItemFields.Series.invoke(responseReader)
}
