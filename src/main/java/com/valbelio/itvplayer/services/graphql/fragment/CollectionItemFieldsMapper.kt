/*
 * Adapts the top-level CollectionItemFields fragment factory to Apollo's ResponseFieldMapper
 * interface, so a response reader can be mapped into the whole fragment.
 */
package com.valbelio.itvplayer.services.graphql.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class CollectionItemFieldsMapper : ResponseFieldMapper<CollectionItemFields> {
  override fun map(responseReader: ResponseReader): CollectionItemFields =
      CollectionItemFields.invoke(responseReader)
}
