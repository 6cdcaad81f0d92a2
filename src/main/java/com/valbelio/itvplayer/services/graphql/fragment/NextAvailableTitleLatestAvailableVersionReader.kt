/*
 * Exposes TitleFields.LatestAvailableVersion.invoke as a function value over a ResponseReader,
 * keeping its typed result instead of Any.
 */
package com.valbelio.itvplayer.services.graphql.fragment

import com.apollographql.apollo.api.internal.ResponseReader

object NextAvailableTitleLatestAvailableVersionReader : (ResponseReader) ->
    TitleFields.LatestAvailableVersion {
  override fun invoke(reader: ResponseReader) = TitleFields.LatestAvailableVersion.invoke(reader)
}
