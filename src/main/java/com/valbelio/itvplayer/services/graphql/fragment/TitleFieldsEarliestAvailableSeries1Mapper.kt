/*
 * Implements Apollo's ResponseFieldMapper for EarliestAvailableSeries1. map forwards the
 * ResponseReader to TitleFields.EarliestAvailableSeries1.invoke and keeps no state between calls.
 */
package com.valbelio.itvplayer.services.graphql.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class TitleFieldsEarliestAvailableSeries1Mapper : ResponseFieldMapper<
    TitleFields.EarliestAvailableSeries1> {
  override fun map(responseReader: ResponseReader): TitleFields.EarliestAvailableSeries1 =
      TitleFields.EarliestAvailableSeries1.invoke(responseReader)
}
