/*
 * Reads one Genre4 element of a response list: readObject opens the nested object and hands its
 * reader to AsSpecialGenreReader to parse it.
 */
package com.valbelio.itvplayer.services.graphql.fragment

import com.apollographql.apollo.api.internal.ResponseReader

object AsSpecialGenresItemReader : Function1<ResponseReader.ListItemReader,
    CollectionItemFields.Genre4> {
  override fun invoke(listItemReader: ResponseReader.ListItemReader):
      CollectionItemFields.Genre4 = listItemReader.readObject<CollectionItemFields.Genre4>(
      AsSpecialGenreReader
  )
}
