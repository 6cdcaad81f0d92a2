/*
 * Exposes TitleFields.LatestAvailableVersion6.invoke as a function value over a ResponseReader,
 * keeping its typed result instead of Any.
 */
package com.valbelio.itvplayer.services.graphql.fragment

import com.apollographql.apollo.api.internal.ResponseReader

object NextAvailableTitle3LatestAvailableVersionReader : (ResponseReader) ->
    TitleFields.LatestAvailableVersion6 {
  override fun invoke(reader: ResponseReader) = TitleFields.LatestAvailableVersion6.invoke(reader)
}
