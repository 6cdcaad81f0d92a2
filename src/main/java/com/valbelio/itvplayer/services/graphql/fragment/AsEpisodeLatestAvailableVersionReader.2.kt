/*
 * Singleton reader that builds a TitleFields.LatestAvailableVersion3 from a ResponseReader by
 * delegating entirely to that type's invoke, with no extra parsing.
 */
package com.valbelio.itvplayer.services.graphql.fragment

import com.apollographql.apollo.api.internal.ResponseReader

object AsEpisodeLatestAvailableVersionReader : Function1<ResponseReader, TitleFields.LatestAvailableVersion3> {
  override fun invoke(reader: ResponseReader): TitleFields.LatestAvailableVersion3 {
    return TitleFields.LatestAvailableVersion3.invoke(reader)
  }
}
