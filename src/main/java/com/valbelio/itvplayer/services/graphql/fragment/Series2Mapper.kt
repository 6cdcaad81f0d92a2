/*
 * ResponseFieldMapper for CollectionItemFields.Series2 whose map passes the reader straight to
 * Series2.invoke and returns that result unchanged.
 */
package com.valbelio.itvplayer.services.graphql.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

internal class Series2Mapper : ResponseFieldMapper<CollectionItemFields.Series2> {
  override fun map(responseReader: ResponseReader): CollectionItemFields.Series2 =
      CollectionItemFields.Series2.invoke(responseReader)
}
