/*
 * Adapts the TitleFields.LatestAvailableVersion2 constructor to Apollo's ResponseFieldMapper, so
 * mapping an object's reader passes it directly to that constructor.
 */
package com.valbelio.itvplayer.services.graphql.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class LatestAvailableVersion2Mapper : ResponseFieldMapper<TitleFields.LatestAvailableVersion2> {
  override fun map(responseReader: ResponseReader): TitleFields.LatestAvailableVersion2 =
      TitleFields.LatestAvailableVersion2(responseReader)
}
