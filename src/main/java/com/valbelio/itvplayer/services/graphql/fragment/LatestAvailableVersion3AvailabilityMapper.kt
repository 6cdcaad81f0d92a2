/*
 * Wraps the TitleFields.Availability1 constructor as a stateless function object taking a
 * ResponseReader.
 */
package com.valbelio.itvplayer.services.graphql.fragment

import com.apollographql.apollo.api.internal.ResponseReader

object LatestAvailableVersion3AvailabilityMapper :
    Function1<ResponseReader, TitleFields.Availability1> {
  override fun invoke(reader: ResponseReader): TitleFields.Availability1 =
      TitleFields.Availability1(reader)
}
