/*
 * Wraps the LatestAvailableEpisode factory as a function value, so a ResponseReader for that
 * nested object yields one LatestAvailableEpisode.
 */
package com.valbelio.itvplayer.services.graphql.fragment

import com.apollographql.apollo.api.internal.ResponseReader

object BrandLatestAvailableEpisodeReader : Function1<ResponseReader, TitleFields.LatestAvailableEpisode> {
  override fun invoke(reader: ResponseReader) = TitleFields.LatestAvailableEpisode.invoke(reader)
}
