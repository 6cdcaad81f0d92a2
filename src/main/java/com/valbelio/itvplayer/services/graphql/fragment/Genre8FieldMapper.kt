/*
 * Apollo ResponseFieldMapper that builds a Genre8 by handing the whole response reader, unchanged,
 * to that type's invoke.
 */
package com.valbelio.itvplayer.services.graphql.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class Genre8FieldMapper : ResponseFieldMapper<CollectionItemFields.Genre8> {
  override fun map(responseReader: ResponseReader) =
      CollectionItemFields.Genre8.invoke(responseReader)
}
