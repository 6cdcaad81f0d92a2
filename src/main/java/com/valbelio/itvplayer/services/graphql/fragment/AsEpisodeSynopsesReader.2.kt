/*
 * Builds a TitleFields.Synopses3 from a ResponseReader, leaving all field reading to
 * Synopses3.invoke; kept as a singleton function object.
 */
package com.valbelio.itvplayer.services.graphql.fragment

import com.apollographql.apollo.api.internal.ResponseReader

object AsEpisodeSynopsesReader : Function1<ResponseReader, TitleFields.Synopses3> {
  override fun invoke(reader: ResponseReader): TitleFields.Synopses3 {
    return TitleFields.Synopses3.invoke(reader)
  }
}
