/*
 * Delegates to TitleFields.Genre.invoke; BrandGenreListItemReader calls it for each element of a
 * genre list.
 */
package com.valbelio.itvplayer.services.graphql.fragment

import com.apollographql.apollo.api.internal.ResponseReader

internal object BrandGenreReader : Function1<ResponseReader, TitleFields.Genre> {
  override fun invoke(reader: ResponseReader): TitleFields.Genre = TitleFields.Genre.invoke(reader)
}
