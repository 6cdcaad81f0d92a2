/*
 * Exposes TitleFields.LatestAvailableVersion4.invoke as a function value over a ResponseReader,
 * keeping its typed result instead of Any.
 */
package com.valbelio.itvplayer.services.graphql.fragment

import com.apollographql.apollo.api.internal.ResponseReader

object NextAvailableTitle2LatestAvailableVersionReader : (ResponseReader) ->
    TitleFields.LatestAvailableVersion4 {
  override fun invoke(reader: ResponseReader) = TitleFields.LatestAvailableVersion4.invoke(reader)
}
