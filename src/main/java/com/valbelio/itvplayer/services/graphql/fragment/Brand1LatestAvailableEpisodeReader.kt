/*
 * Wraps the LatestAvailableEpisode1 factory as a function value, so a ResponseReader for that
 * nested object yields one LatestAvailableEpisode1.
 */
package com.valbelio.itvplayer.services.graphql.fragment

import com.apollographql.apollo.api.internal.ResponseReader

object Brand1LatestAvailableEpisodeReader : Function1<ResponseReader, TitleFields.LatestAvailableEpisode1> {
  override fun invoke(reader: ResponseReader) = TitleFields.LatestAvailableEpisode1.invoke(reader)
}
