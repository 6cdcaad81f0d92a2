/*
 * Exposes CollectionItemFields.Channel3.invoke as one shared function object; the reader passes
 * straight through and Channel3 comes back.
 */
package com.valbelio.itvplayer.services.graphql.fragment

import com.apollographql.apollo.api.internal.ResponseReader

object TitleItemChannelReader : Function1<ResponseReader, CollectionItemFields.Channel3> {
  override fun invoke(reader: ResponseReader): CollectionItemFields.Channel3 =
      CollectionItemFields.Channel3.invoke(reader)
}
