/*
 * Delegates to CollectionItemFields.Channel7.invoke, so this singleton works anywhere a function
 * from ResponseReader to Channel7 is expected.
 */
package com.valbelio.itvplayer.services.graphql.fragment

import com.apollographql.apollo.api.internal.ResponseReader

object SeriesItemChannelReader : Function1<ResponseReader, CollectionItemFields.Channel7> {
  override fun invoke(reader: ResponseReader): CollectionItemFields.Channel7 =
      CollectionItemFields.Channel7.invoke(reader)
}
