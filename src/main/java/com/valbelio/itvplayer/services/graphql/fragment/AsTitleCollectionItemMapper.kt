/*
 * Maps a response onto AsTitleCollectionItem through that type's invoke, returning it as Any so it
 * fits a ResponseFieldMapper of Any.
 */
package com.valbelio.itvplayer.services.graphql.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class AsTitleCollectionItemMapper : ResponseFieldMapper<Any> {
  override fun map(responseReader: ResponseReader): Any =
      CollectionItemFields.AsTitleCollectionItem.invoke(responseReader)
}
