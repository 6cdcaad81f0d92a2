/*
 * Wraps TitleFields.NextAvailableTitle2.invoke as a singleton Function1, so it can be passed as
 * the reader for that nested object.
 */
package com.valbelio.itvplayer.services.graphql.fragment

import com.apollographql.apollo.api.internal.ResponseReader

object AsFilmNextAvailableTitleReader : Function1<ResponseReader, TitleFields.NextAvailableTitle2> {
  override fun invoke(reader: ResponseReader): TitleFields.NextAvailableTitle2 {
    return TitleFields.NextAvailableTitle2.invoke(reader)
  }
}
