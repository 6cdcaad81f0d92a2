/*
 * Adapts the TitleFields.LatestAvailableEpisode2 constructor to Apollo's ResponseFieldMapper, so
 * mapping an object's reader passes it directly to that constructor.
 */
package com.valbelio.itvplayer.services.graphql.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class LatestAvailableEpisode2Mapper : ResponseFieldMapper<TitleFields.LatestAvailableEpisode2> {
  override fun map(responseReader: ResponseReader): TitleFields.LatestAvailableEpisode2 =
      TitleFields.LatestAvailableEpisode2(responseReader)
}
