/*
 * Reads one genre list element by opening its nested object with readObject and building a Genre2
 * from it via AsFilmGenreReader.
 */
package com.valbelio.itvplayer.services.graphql.fragment

import com.apollographql.apollo.api.internal.ResponseReader

object AsFilmGenresReader : (ResponseReader.ListItemReader) -> CollectionItemFields.Genre2 {
  override fun invoke(reader: ResponseReader.ListItemReader): CollectionItemFields.Genre2 =
      reader.readObject<CollectionItemFields.Genre2>(AsFilmGenreReader)
}
