/*
 * Wraps FilmInfo.invoke as a function object that turns a ResponseReader into a FilmInfo.
 */
package com.valbelio.itvplayer.services.graphql.fragment

import com.apollographql.apollo.api.internal.ResponseReader

internal object AsFilmFragmentsFilmInfoReader : Function1<ResponseReader, FilmInfo> {
  override fun invoke(reader: ResponseReader): FilmInfo = FilmInfo.invoke(reader)
}
