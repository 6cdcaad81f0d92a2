/*
 * Delegates to CollectionItemFields.Brand4.invoke, so this singleton works anywhere a function
 * from ResponseReader to Brand4 is expected.
 */
package com.valbelio.itvplayer.services.graphql.fragment

import com.apollographql.apollo.api.internal.ResponseReader

object SeriesItemBrandReader : Function1<ResponseReader, CollectionItemFields.Brand4> {
  override fun invoke(reader: ResponseReader): CollectionItemFields.Brand4 =
      CollectionItemFields.Brand4.invoke(reader)
}
