/*
 * Implements Apollo's ResponseFieldMapper for EarliestAvailableSeries2. map forwards the
 * ResponseReader to TitleFields.EarliestAvailableSeries2.invoke and keeps no state between calls.
 */
package com.valbelio.itvplayer.services.graphql.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class TitleFieldsEarliestAvailableSeries2Mapper : ResponseFieldMapper<
    TitleFields.EarliestAvailableSeries2> {
  override fun map(responseReader: ResponseReader): TitleFields.EarliestAvailableSeries2 =
      TitleFields.EarliestAvailableSeries2.invoke(responseReader)
}
