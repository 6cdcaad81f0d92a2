/*
 * Adapts the BrandItem constructor that takes a ResponseReader to the ResponseFieldMapper
 * interface, so a BrandItem can be built wherever a mapper is expected.
 */
package com.valbelio.itvplayer.services.graphql.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class `CollectionItemFields$BrandItem$Companion$Mapper$$inlined$invoke$1` :
    ResponseFieldMapper<CollectionItemFields.BrandItem> {
  override fun map(responseReader: ResponseReader): CollectionItemFields.BrandItem =
      CollectionItemFields.BrandItem(responseReader)
}
