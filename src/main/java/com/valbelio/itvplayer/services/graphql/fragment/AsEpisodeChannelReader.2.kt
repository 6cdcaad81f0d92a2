/*
 * Wraps TitleFields.Channel3.invoke as a singleton function, so it can be passed wherever a
 * (ResponseReader) -> Channel3 function is expected.
 */
package com.valbelio.itvplayer.services.graphql.fragment

import com.apollographql.apollo.api.internal.ResponseReader

object AsEpisodeChannelReader : Function1<ResponseReader, TitleFields.Channel3> {
  override fun invoke(reader: ResponseReader): TitleFields.Channel3 {
    return TitleFields.Channel3.invoke(reader)
  }
}
