/*
 * Adapts the TitleFields.LatestAvailableEpisode1 constructor to Apollo's ResponseFieldMapper, so
 * mapping an object's reader passes it directly to that constructor.
 */
package com.valbelio.itvplayer.services.graphql.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class LatestAvailableEpisode1Mapper : ResponseFieldMapper<TitleFields.LatestAvailableEpisode1> {
  override fun map(responseReader: ResponseReader): TitleFields.LatestAvailableEpisode1 =
      TitleFields.LatestAvailableEpisode1(responseReader)
}
