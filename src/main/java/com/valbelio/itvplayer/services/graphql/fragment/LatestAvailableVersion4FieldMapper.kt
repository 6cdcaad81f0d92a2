/*
 * Apollo ResponseFieldMapper for LatestAvailableVersion4; map adds no reading of its own and
 * returns whatever that type's invoke builds from the reader.
 */
package com.valbelio.itvplayer.services.graphql.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class LatestAvailableVersion4FieldMapper : ResponseFieldMapper<CollectionItemFields.LatestAvailableVersion4> {
  override fun map(responseReader: ResponseReader) =
      CollectionItemFields.LatestAvailableVersion4.invoke(responseReader)
}
