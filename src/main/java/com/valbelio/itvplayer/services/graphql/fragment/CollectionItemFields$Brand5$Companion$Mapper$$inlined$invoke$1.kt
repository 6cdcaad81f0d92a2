/*
 * Adapts the Brand5 constructor that takes a ResponseReader to the ResponseFieldMapper interface,
 * so a Brand5 can be built wherever a mapper is expected.
 */
package com.valbelio.itvplayer.services.graphql.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class `CollectionItemFields$Brand5$Companion$Mapper$$inlined$invoke$1` :
    ResponseFieldMapper<CollectionItemFields.Brand5> {
  override fun map(responseReader: ResponseReader): CollectionItemFields.Brand5 =
      CollectionItemFields.Brand5(responseReader)
}
