/*
 * Builds a TitleFields.Genre2 while Apollo parses a response, by passing the ResponseReader
 * straight to its constructor.
 */
package com.valbelio.itvplayer.services.graphql.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class Genre2Mapper : ResponseFieldMapper<TitleFields.Genre2> {
  override fun map(responseReader: ResponseReader): TitleFields.Genre2 = TitleFields.Genre2(responseReader)
}
