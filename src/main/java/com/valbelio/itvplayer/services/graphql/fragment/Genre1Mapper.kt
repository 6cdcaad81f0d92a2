/*
 * Builds a TitleFields.Genre1 while Apollo parses a response, by passing the whole ResponseReader
 * to its constructor.
 */
package com.valbelio.itvplayer.services.graphql.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class Genre1Mapper : ResponseFieldMapper<TitleFields.Genre1> {
  override fun map(responseReader: ResponseReader): TitleFields.Genre1 = TitleFields.Genre1(responseReader)
}
