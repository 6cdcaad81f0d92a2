/*
 * Apollo ResponseFieldMapper that builds a Genre7 by handing the whole response reader, unchanged,
 * to that type's invoke.
 */
package com.valbelio.itvplayer.services.graphql.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class Genre7FieldMapper : ResponseFieldMapper<CollectionItemFields.Genre7> {
  override fun map(responseReader: ResponseReader) =
      CollectionItemFields.Genre7.invoke(responseReader)
}
