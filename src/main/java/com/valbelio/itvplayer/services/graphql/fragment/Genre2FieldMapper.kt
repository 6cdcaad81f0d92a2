/*
 * Apollo ResponseFieldMapper that builds a Genre2 by handing the whole response reader, unchanged,
 * to that type's invoke.
 */
package com.valbelio.itvplayer.services.graphql.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class Genre2FieldMapper : ResponseFieldMapper<CollectionItemFields.Genre2> {
  override fun map(responseReader: ResponseReader) =
      CollectionItemFields.Genre2.invoke(responseReader)
}
