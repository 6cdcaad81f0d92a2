/*
 * Singleton function object that builds a TitleFields.Synopses5 from a ResponseReader; all reading
 * is done by Synopses5.invoke.
 */
package com.valbelio.itvplayer.services.graphql.fragment

import com.apollographql.apollo.api.internal.ResponseReader

object AsFilmSynopsesReader : Function1<ResponseReader, TitleFields.Synopses5> {
  override fun invoke(reader: ResponseReader): TitleFields.Synopses5 {
    return TitleFields.Synopses5.invoke(reader)
  }
}
