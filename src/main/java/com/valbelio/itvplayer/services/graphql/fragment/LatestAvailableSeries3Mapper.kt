/*
 * Adapts the TitleFields.LatestAvailableSeries3 constructor to Apollo's ResponseFieldMapper, so
 * mapping an object's reader passes it directly to that constructor.
 */
package com.valbelio.itvplayer.services.graphql.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class LatestAvailableSeries3Mapper : ResponseFieldMapper<TitleFields.LatestAvailableSeries3> {
  override fun map(responseReader: ResponseReader): TitleFields.LatestAvailableSeries3 =
      TitleFields.LatestAvailableSeries3(responseReader)
}
