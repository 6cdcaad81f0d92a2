/*
 * ResponseFieldMapper for CollectionItemFields.Series1 whose map passes the reader straight to
 * Series1.invoke and returns that result unchanged.
 */
package com.valbelio.itvplayer.services.graphql.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

internal class Series1Mapper : ResponseFieldMapper<CollectionItemFields.Series1> {
  override fun map(responseReader: ResponseReader): CollectionItemFields.Series1 =
      CollectionItemFields.Series1.invoke(responseReader)
}
