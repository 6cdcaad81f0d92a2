/*
 * Provides Brand2 building as a ResponseFieldMapper: map just delegates to
 * CollectionItemFields.Brand2.invoke with the given response reader.
 */
package com.valbelio.itvplayer.services.graphql.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

public object Brand2Mapper : ResponseFieldMapper<CollectionItemFields.Brand2> {
  public override fun map(responseReader: ResponseReader): CollectionItemFields.Brand2 =
      CollectionItemFields.Brand2.invoke(responseReader)
}
