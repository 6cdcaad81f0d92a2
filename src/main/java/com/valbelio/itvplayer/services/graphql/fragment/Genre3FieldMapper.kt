/*
 * Apollo ResponseFieldMapper that builds a Genre3 by handing the whole response reader, unchanged,
 * to that type's invoke.
 */
package com.valbelio.itvplayer.services.graphql.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class Genre3FieldMapper : ResponseFieldMapper<CollectionItemFields.Genre3> {
  override fun map(responseReader: ResponseReader) =
      CollectionItemFields.Genre3.invoke(responseReader)
}
