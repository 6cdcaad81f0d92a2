/*
 * Apollo ResponseFieldMapper that builds a Genre4 by handing the whole response reader, unchanged,
 * to that type's invoke.
 */
package com.valbelio.itvplayer.services.graphql.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class Genre4FieldMapper : ResponseFieldMapper<CollectionItemFields.Genre4> {
  override fun map(responseReader: ResponseReader) =
      CollectionItemFields.Genre4.invoke(responseReader)
}
