/*
 * Wraps CollectionItemFields.AsEpisode.invoke as one shared function object, passing the reader
 * through and returning its parsed AsEpisode unchanged.
 */
package com.valbelio.itvplayer.services.graphql.fragment

import com.apollographql.apollo.api.internal.ResponseReader

object TitleItemAsEpisodeReader : Function1<ResponseReader, CollectionItemFields.AsEpisode> {
  override fun invoke(reader: ResponseReader): CollectionItemFields.AsEpisode =
      CollectionItemFields.AsEpisode.invoke(reader)
}
