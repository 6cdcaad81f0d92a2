/*
 * Builds a TitleFields.Genre3 while Apollo parses a response, by passing the ResponseReader
 * straight to its constructor.
 */
package com.valbelio.itvplayer.services.graphql.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class Genre3Mapper : ResponseFieldMapper<TitleFields.Genre3> {
  override fun map(responseReader: ResponseReader): TitleFields.Genre3 = TitleFields.Genre3(responseReader)
}
