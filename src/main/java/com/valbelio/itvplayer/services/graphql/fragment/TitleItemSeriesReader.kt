/*
 * Exposes CollectionItemFields.Series3.invoke as one shared function object; the reader passes
 * straight through and Series3 comes back.
 */
package com.valbelio.itvplayer.services.graphql.fragment

import com.apollographql.apollo.api.internal.ResponseReader

object TitleItemSeriesReader : Function1<ResponseReader, CollectionItemFields.Series3> {
  override fun invoke(reader: ResponseReader): CollectionItemFields.Series3 =
      CollectionItemFields.Series3.invoke(reader)
}
