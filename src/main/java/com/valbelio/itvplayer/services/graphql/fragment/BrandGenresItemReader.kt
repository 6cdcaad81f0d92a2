/*
 * Reads one Genre element of a response list; readObject opens the nested object and
 * BrandGenreReader parses it into a Genre.
 */
package com.valbelio.itvplayer.services.graphql.fragment

import com.apollographql.apollo.api.internal.ResponseReader

object BrandGenresItemReader : Function1<ResponseReader.ListItemReader,
    CollectionItemFields.Genre> {
  override fun invoke(listItemReader: ResponseReader.ListItemReader):
      CollectionItemFields.Genre = listItemReader.readObject<CollectionItemFields.Genre>(
      BrandGenreReader
  )
}
