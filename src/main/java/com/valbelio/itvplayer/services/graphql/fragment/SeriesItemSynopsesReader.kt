/*
 * Delegates to CollectionItemFields.Synopses6.invoke, so this singleton works anywhere a function
 * from ResponseReader to Synopses6 is expected.
 */
package com.valbelio.itvplayer.services.graphql.fragment

import com.apollographql.apollo.api.internal.ResponseReader

object SeriesItemSynopsesReader : Function1<ResponseReader, CollectionItemFields.Synopses6> {
  override fun invoke(reader: ResponseReader): CollectionItemFields.Synopses6 =
      CollectionItemFields.Synopses6.invoke(reader)
}
