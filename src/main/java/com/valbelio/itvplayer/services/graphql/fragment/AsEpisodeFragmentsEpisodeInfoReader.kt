/*
 * Singleton function object that turns a ResponseReader into an EpisodeInfo by handing the reader
 * straight to EpisodeInfo.invoke.
 */
package com.valbelio.itvplayer.services.graphql.fragment

import com.apollographql.apollo.api.internal.ResponseReader

object AsEpisodeFragmentsEpisodeInfoReader : Function1<ResponseReader, EpisodeInfo> {
  override fun invoke(reader: ResponseReader): EpisodeInfo {
    return EpisodeInfo.invoke(reader)
  }
}
