/*
 * Adapts the TitleFields.LatestAvailableSeries1 constructor to Apollo's ResponseFieldMapper, so
 * mapping an object's reader passes it directly to that constructor.
 */
package com.valbelio.itvplayer.services.graphql.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class LatestAvailableSeries1Mapper : ResponseFieldMapper<TitleFields.LatestAvailableSeries1> {
  override fun map(responseReader: ResponseReader): TitleFields.LatestAvailableSeries1 =
      TitleFields.LatestAvailableSeries1(responseReader)
}
