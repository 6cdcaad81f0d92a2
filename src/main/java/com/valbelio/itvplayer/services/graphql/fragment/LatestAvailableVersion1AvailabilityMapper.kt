/*
 * Wraps the TitleFields.Availability constructor as a stateless function object, usable wherever a
 * ResponseReader-to-Availability function is expected.
 */
package com.valbelio.itvplayer.services.graphql.fragment

import com.apollographql.apollo.api.internal.ResponseReader

object LatestAvailableVersion1AvailabilityMapper :
    Function1<ResponseReader, TitleFields.Availability> {
  override fun invoke(reader: ResponseReader): TitleFields.Availability =
      TitleFields.Availability(reader)
}
