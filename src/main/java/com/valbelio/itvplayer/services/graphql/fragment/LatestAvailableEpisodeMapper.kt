/*
 * Adapts the TitleFields.LatestAvailableEpisode constructor to Apollo's ResponseFieldMapper, so
 * mapping an object's reader passes it directly to that constructor.
 */
package com.valbelio.itvplayer.services.graphql.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class LatestAvailableEpisodeMapper : ResponseFieldMapper<TitleFields.LatestAvailableEpisode> {
  override fun map(responseReader: ResponseReader): TitleFields.LatestAvailableEpisode =
      TitleFields.LatestAvailableEpisode(responseReader)
}
