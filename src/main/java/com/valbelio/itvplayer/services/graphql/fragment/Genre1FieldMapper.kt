/*
 * Apollo ResponseFieldMapper that builds a Genre1 by handing the whole response reader, unchanged,
 * to that type's invoke.
 */
package com.valbelio.itvplayer.services.graphql.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class Genre1FieldMapper : ResponseFieldMapper<CollectionItemFields.Genre1> {
  override fun map(responseReader: ResponseReader) =
      CollectionItemFields.Genre1.invoke(responseReader)
}
