/*
 * Wraps the AsBrandCollectionItem companion factory in a function value, so callers can pass it
 * anywhere a reader-to-object function is expected.
 */
package com.valbelio.itvplayer.services.graphql.fragment

import com.apollographql.apollo.api.internal.ResponseReader
import com.valbelio.itvplayer.services.graphql.fragment.CollectionItemFields.AsBrandCollectionItem

object AsBrandCollectionItemReader : Function1<ResponseReader, AsBrandCollectionItem> {
  override fun invoke(reader: ResponseReader): AsBrandCollectionItem =
      AsBrandCollectionItem.invoke(reader)
}
