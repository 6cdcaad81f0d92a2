/*
 * Implements Apollo's ResponseFieldMapper for EarliestAvailableSeries3. map forwards the
 * ResponseReader to TitleFields.EarliestAvailableSeries3.invoke and keeps no state between calls.
 */
package com.valbelio.itvplayer.services.graphql.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class TitleFieldsEarliestAvailableSeries3Mapper : ResponseFieldMapper<
    TitleFields.EarliestAvailableSeries3> {
  override fun map(responseReader: ResponseReader): TitleFields.EarliestAvailableSeries3 =
      TitleFields.EarliestAvailableSeries3.invoke(responseReader)
}
