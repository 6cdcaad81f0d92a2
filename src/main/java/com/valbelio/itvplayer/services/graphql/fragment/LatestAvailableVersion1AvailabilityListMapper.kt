/*
 * Reads one list element as a nested object and turns it into a TitleFields.Availability by
 * handing that object's reader to LatestAvailableVersion1AvailabilityMapper.
 */
package com.valbelio.itvplayer.services.graphql.fragment

import com.apollographql.apollo.api.internal.ResponseReader

object LatestAvailableVersion1AvailabilityListMapper :
    Function1<ResponseReader.ListItemReader, TitleFields.Availability> {
  override fun invoke(reader: ResponseReader.ListItemReader): TitleFields.Availability =
      reader.readObject<TitleFields.Availability> { reader ->
    LatestAvailableVersion1AvailabilityMapper(reader) }
}
