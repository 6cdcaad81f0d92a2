/*
 * Adapts the TitleFields.LatestAvailableVersion1 constructor to Apollo's ResponseFieldMapper, so
 * mapping an object's reader passes it directly to that constructor.
 */
package com.valbelio.itvplayer.services.graphql.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class LatestAvailableVersion1Mapper : ResponseFieldMapper<TitleFields.LatestAvailableVersion1> {
  override fun map(responseReader: ResponseReader): TitleFields.LatestAvailableVersion1 =
      TitleFields.LatestAvailableVersion1(responseReader)
}
