/*
 * Exposes CollectionItemFields.Brand3.invoke as one shared function object; the reader passes
 * straight through and Brand3 comes back.
 */
package com.valbelio.itvplayer.services.graphql.fragment

import com.apollographql.apollo.api.internal.ResponseReader

object TitleItemBrandReader : Function1<ResponseReader, CollectionItemFields.Brand3> {
  override fun invoke(reader: ResponseReader): CollectionItemFields.Brand3 =
      CollectionItemFields.Brand3.invoke(reader)
}
