/*
 * Adapts the Brand4 constructor that takes a ResponseReader to the ResponseFieldMapper interface,
 * so a Brand4 can be built wherever a mapper is expected.
 */
package com.valbelio.itvplayer.services.graphql.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class `CollectionItemFields$Brand4$Companion$Mapper$$inlined$invoke$1` :
    ResponseFieldMapper<CollectionItemFields.Brand4> {
  override fun map(responseReader: ResponseReader): CollectionItemFields.Brand4 =
      CollectionItemFields.Brand4(responseReader)
}
