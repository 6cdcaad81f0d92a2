/*
 * Wraps the AsTitleCollectionItem companion factory in a function value, so callers can pass it
 * anywhere a reader-to-object function is expected.
 */
package com.valbelio.itvplayer.services.graphql.fragment

import com.apollographql.apollo.api.internal.ResponseReader
import com.valbelio.itvplayer.services.graphql.fragment.CollectionItemFields.AsTitleCollectionItem

object AsTitleCollectionItemReader : Function1<ResponseReader, AsTitleCollectionItem> {
  override fun invoke(reader: ResponseReader): AsTitleCollectionItem =
      AsTitleCollectionItem.invoke(reader)
}
