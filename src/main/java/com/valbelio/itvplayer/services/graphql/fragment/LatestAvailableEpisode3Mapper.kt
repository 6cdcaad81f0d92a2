/*
 * Adapts the TitleFields.LatestAvailableEpisode3 constructor to Apollo's ResponseFieldMapper, so
 * mapping an object's reader passes it directly to that constructor.
 */
package com.valbelio.itvplayer.services.graphql.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class LatestAvailableEpisode3Mapper : ResponseFieldMapper<TitleFields.LatestAvailableEpisode3> {
  override fun map(responseReader: ResponseReader): TitleFields.LatestAvailableEpisode3 =
      TitleFields.LatestAvailableEpisode3(responseReader)
}
