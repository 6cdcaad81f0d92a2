/*
 * Builds a TitleFields.Genre while Apollo parses a response, by passing the ResponseReader
 * straight to its constructor.
 */
package com.valbelio.itvplayer.services.graphql.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class GenreMapper : ResponseFieldMapper<TitleFields.Genre> {
  override fun map(responseReader: ResponseReader): TitleFields.Genre = TitleFields.Genre(responseReader)
}
