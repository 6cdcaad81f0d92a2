/*
 * Reads one list element as an object and hands its reader to Brand1GenreReader, which builds the
 * Genre1.
 */
package com.valbelio.itvplayer.services.graphql.fragment

import com.apollographql.apollo.api.internal.ResponseReader

object Brand1GenresReader : Function1<ResponseReader.ListItemReader, TitleFields.Genre1> {
  override fun invoke(reader: ResponseReader.ListItemReader) = reader.readObject<TitleFields.Genre1>(Brand1GenreReader)
}
