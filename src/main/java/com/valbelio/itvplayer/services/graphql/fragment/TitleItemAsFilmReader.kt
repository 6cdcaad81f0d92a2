/*
 * Exposes CollectionItemFields.AsFilm.invoke as one shared function object; the reader goes
 * straight through and the parsed AsFilm comes back.
 */
package com.valbelio.itvplayer.services.graphql.fragment

import com.apollographql.apollo.api.internal.ResponseReader

object TitleItemAsFilmReader : Function1<ResponseReader, CollectionItemFields.AsFilm> {
  override fun invoke(reader: ResponseReader): CollectionItemFields.AsFilm =
      CollectionItemFields.AsFilm.invoke(reader)
}
