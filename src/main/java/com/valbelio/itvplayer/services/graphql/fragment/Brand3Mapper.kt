/*
 * Provides Brand3 building as a ResponseFieldMapper: map just delegates to
 * CollectionItemFields.Brand3.invoke with the given response reader.
 */
package com.valbelio.itvplayer.services.graphql.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

public object Brand3Mapper : ResponseFieldMapper<CollectionItemFields.Brand3> {
  public override fun map(responseReader: ResponseReader): CollectionItemFields.Brand3 =
      CollectionItemFields.Brand3.invoke(responseReader)
}
