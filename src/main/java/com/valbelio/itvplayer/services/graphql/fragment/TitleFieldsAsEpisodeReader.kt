/*
 * Exposes TitleFields.AsEpisode.invoke as a stateless singleton function value that turns one
 * ResponseReader into an AsEpisode.
 */
package com.valbelio.itvplayer.services.graphql.fragment

import com.apollographql.apollo.api.internal.ResponseReader

object TitleFieldsAsEpisodeReader : Function1<ResponseReader, TitleFields.AsEpisode> {
  override fun invoke(reader: ResponseReader): TitleFields.AsEpisode =
      TitleFields.AsEpisode.invoke(reader)
}
