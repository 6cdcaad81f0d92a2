/*
 * Reads a TitleFields.LatestAvailableVersion5; the object only forwards the ResponseReader to that
 * type's invoke and returns the result unchanged.
 */
package com.valbelio.itvplayer.services.graphql.fragment

import com.apollographql.apollo.api.internal.ResponseReader

object AsFilmLatestAvailableVersionReader : Function1<ResponseReader, TitleFields.LatestAvailableVersion5> {
  override fun invoke(reader: ResponseReader): TitleFields.LatestAvailableVersion5 {
    return TitleFields.LatestAvailableVersion5.invoke(reader)
  }
}
