/*
 * Reads one genre list element: readObject opens the nested object, then BrandGenreReader builds
 * the TitleFields.Genre from it.
 */
package com.valbelio.itvplayer.services.graphql.fragment

import com.apollographql.apollo.api.internal.ResponseReader

internal object BrandGenreListItemReader : Function1<ResponseReader.ListItemReader, TitleFields.Genre> {
  override fun invoke(reader: ResponseReader.ListItemReader): TitleFields.Genre =
      reader.readObject<TitleFields.Genre> { BrandGenreReader(it) }
}
