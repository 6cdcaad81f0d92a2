/*
 * ResponseFieldMapper for CollectionItemFields.Series4 whose map passes the reader straight to
 * Series4.invoke and returns that result unchanged.
 */
package com.valbelio.itvplayer.services.graphql.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

internal class Series4Mapper : ResponseFieldMapper<CollectionItemFields.Series4> {
  override fun map(responseReader: ResponseReader): CollectionItemFields.Series4 =
      CollectionItemFields.Series4.invoke(responseReader)
}
