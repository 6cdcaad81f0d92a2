/*
 * Implements Apollo's ResponseFieldMapper for the unnumbered EarliestAvailableSeries. map forwards
 * the ResponseReader to TitleFields.EarliestAvailableSeries.invoke and keeps no state.
 */
package com.valbelio.itvplayer.services.graphql.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class TitleFieldsEarliestAvailableSeriesMapper : ResponseFieldMapper<
    TitleFields.EarliestAvailableSeries> {
  override fun map(responseReader: ResponseReader): TitleFields.EarliestAvailableSeries =
      TitleFields.EarliestAvailableSeries.invoke(responseReader)
}
