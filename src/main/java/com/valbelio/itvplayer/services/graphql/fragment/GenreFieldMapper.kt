/*
 * Apollo ResponseFieldMapper that builds a Genre by handing the whole response reader, unchanged,
 * to that type's invoke.
 */
package com.valbelio.itvplayer.services.graphql.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class GenreFieldMapper : ResponseFieldMapper<CollectionItemFields.Genre> {
  override fun map(responseReader: ResponseReader) =
      CollectionItemFields.Genre.invoke(responseReader)
}
