/*
 * Exposes TitleFields.AsFilm.invoke as a stateless singleton function value that turns one
 * ResponseReader into an AsFilm.
 */
package com.valbelio.itvplayer.services.graphql.fragment

import com.apollographql.apollo.api.internal.ResponseReader

object TitleFieldsAsFilmReader : Function1<ResponseReader, TitleFields.AsFilm> {
  override fun invoke(reader: ResponseReader): TitleFields.AsFilm = TitleFields.AsFilm.invoke(reader)
}
