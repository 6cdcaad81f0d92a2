/*
 * Implements ResponseFieldMapper for TitleFields.Availability by passing the reader directly to
 * TitleFields.Availability.invoke, and keeps no state.
 */
package com.valbelio.itvplayer.services.graphql.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class AvailabilityMapper : ResponseFieldMapper<TitleFields.Availability> {
  override fun map(responseReader: ResponseReader): TitleFields.Availability =
      TitleFields.Availability.invoke(responseReader)
}
