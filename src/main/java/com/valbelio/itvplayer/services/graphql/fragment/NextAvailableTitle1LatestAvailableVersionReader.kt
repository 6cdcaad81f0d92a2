/*
 * Exposes TitleFields.LatestAvailableVersion2.invoke as a function value over a ResponseReader,
 * keeping its typed result instead of Any.
 */
package com.valbelio.itvplayer.services.graphql.fragment

import com.apollographql.apollo.api.internal.ResponseReader

object NextAvailableTitle1LatestAvailableVersionReader : (ResponseReader) ->
    TitleFields.LatestAvailableVersion2 {
  override fun invoke(reader: ResponseReader) = TitleFields.LatestAvailableVersion2.invoke(reader)
}
