/*
 * Delegates to CollectionItemFields.Brand5.invoke, so this singleton works anywhere a function
 * from ResponseReader to Brand5 is expected.
 */
package com.valbelio.itvplayer.services.graphql.fragment

import com.apollographql.apollo.api.internal.ResponseReader

object LinkedTitleBrandReader : Function1<ResponseReader, CollectionItemFields.Brand5> {
  override fun invoke(reader: ResponseReader): CollectionItemFields.Brand5 =
      CollectionItemFields.Brand5.invoke(reader)
}
