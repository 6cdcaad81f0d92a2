/*
 * ResponseFieldMapper for CollectionItemFields.Series3 whose map passes the reader straight to
 * Series3.invoke and returns that result unchanged.
 */
package com.valbelio.itvplayer.services.graphql.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

internal class Series3Mapper : ResponseFieldMapper<CollectionItemFields.Series3> {
  override fun map(responseReader: ResponseReader): CollectionItemFields.Series3 =
      CollectionItemFields.Series3.invoke(responseReader)
}
