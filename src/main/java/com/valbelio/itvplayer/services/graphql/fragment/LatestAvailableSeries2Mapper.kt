/*
 * Adapts the TitleFields.LatestAvailableSeries2 constructor to Apollo's ResponseFieldMapper, so
 * mapping an object's reader passes it directly to that constructor.
 */
package com.valbelio.itvplayer.services.graphql.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class LatestAvailableSeries2Mapper : ResponseFieldMapper<TitleFields.LatestAvailableSeries2> {
  override fun map(responseReader: ResponseReader): TitleFields.LatestAvailableSeries2 =
      TitleFields.LatestAvailableSeries2(responseReader)
}
