/*
 * Apollo ResponseFieldMapper that builds a Genre6 by handing the whole response reader, unchanged,
 * to that type's invoke.
 */
package com.valbelio.itvplayer.services.graphql.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class Genre6FieldMapper : ResponseFieldMapper<CollectionItemFields.Genre6> {
  override fun map(responseReader: ResponseReader) =
      CollectionItemFields.Genre6.invoke(responseReader)
}
