/*
 * Adapts AsBrandCollectionItem.invoke to Apollo's ResponseFieldMapper interface, handing the whole
 * reader over and returning whatever possibly null AsBrandCollectionItem it yields.
 */
package com.valbelio.itvplayer.services.graphql.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class AsBrandCollectionItemMapper : ResponseFieldMapper<CollectionItemFields.AsBrandCollectionItem?> {
  override fun map(responseReader: ResponseReader): CollectionItemFields.AsBrandCollectionItem? =
      CollectionItemFields.AsBrandCollectionItem.invoke(responseReader)
}
