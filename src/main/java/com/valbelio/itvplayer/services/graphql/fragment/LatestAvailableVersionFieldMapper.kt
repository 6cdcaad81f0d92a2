/*
 * Apollo ResponseFieldMapper for LatestAvailableVersion; map adds no reading of its own and
 * returns whatever that type's invoke builds from the reader.
 */
package com.valbelio.itvplayer.services.graphql.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class LatestAvailableVersionFieldMapper : ResponseFieldMapper<CollectionItemFields.LatestAvailableVersion> {
  override fun map(responseReader: ResponseReader) =
      CollectionItemFields.LatestAvailableVersion.invoke(responseReader)
}
