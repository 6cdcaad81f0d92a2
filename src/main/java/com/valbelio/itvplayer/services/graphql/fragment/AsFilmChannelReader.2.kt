/*
 * Singleton function object that reads a TitleFields.Channel5 by passing the ResponseReader
 * straight to Channel5.invoke.
 */
package com.valbelio.itvplayer.services.graphql.fragment

import com.apollographql.apollo.api.internal.ResponseReader

object AsFilmChannelReader : Function1<ResponseReader, TitleFields.Channel5> {
  override fun invoke(reader: ResponseReader): TitleFields.Channel5 {
    return TitleFields.Channel5.invoke(reader)
  }
}
