/*
 * Adapts the TitleFields.LatestAvailableVersion3 constructor to Apollo's ResponseFieldMapper, so
 * mapping an object's reader passes it directly to that constructor.
 */
package com.valbelio.itvplayer.services.graphql.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class LatestAvailableVersion3Mapper : ResponseFieldMapper<TitleFields.LatestAvailableVersion3> {
  override fun map(responseReader: ResponseReader): TitleFields.LatestAvailableVersion3 =
      TitleFields.LatestAvailableVersion3(responseReader)
}
