/*
 * Apollo ResponseFieldMapper that builds a Genre5 by handing the whole response reader, unchanged,
 * to that type's invoke.
 */
package com.valbelio.itvplayer.services.graphql.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class Genre5FieldMapper : ResponseFieldMapper<CollectionItemFields.Genre5> {
  override fun map(responseReader: ResponseReader) =
      CollectionItemFields.Genre5.invoke(responseReader)
}
