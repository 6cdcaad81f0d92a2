/*
 * Provides Brand1 building as a ResponseFieldMapper: map just delegates to
 * CollectionItemFields.Brand1.invoke with the given response reader.
 */
package com.valbelio.itvplayer.services.graphql.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

public object Brand1Mapper : ResponseFieldMapper<CollectionItemFields.Brand1> {
  public override fun map(responseReader: ResponseReader): CollectionItemFields.Brand1 =
      CollectionItemFields.Brand1.invoke(responseReader)
}
