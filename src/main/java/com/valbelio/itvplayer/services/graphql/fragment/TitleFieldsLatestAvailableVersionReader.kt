/*
 * Despite the name, this builds a LatestAvailableVersion1. It delegates the ResponseReader to
 * TitleFields.LatestAvailableVersion1.invoke from a stateless singleton function value.
 */
package com.valbelio.itvplayer.services.graphql.fragment

import com.apollographql.apollo.api.internal.ResponseReader

object TitleFieldsLatestAvailableVersionReader : Function1<ResponseReader,
    TitleFields.LatestAvailableVersion1> {
  override fun invoke(reader: ResponseReader): TitleFields.LatestAvailableVersion1 =
      TitleFields.LatestAvailableVersion1.invoke(reader)
}
