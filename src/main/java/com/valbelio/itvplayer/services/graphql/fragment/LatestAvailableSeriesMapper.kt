/*
 * Adapts the TitleFields.LatestAvailableSeries constructor to Apollo's ResponseFieldMapper, so
 * mapping an object's reader passes it directly to that constructor.
 */
package com.valbelio.itvplayer.services.graphql.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class LatestAvailableSeriesMapper : ResponseFieldMapper<TitleFields.LatestAvailableSeries> {
  override fun map(responseReader: ResponseReader): TitleFields.LatestAvailableSeries =
      TitleFields.LatestAvailableSeries(responseReader)
}
