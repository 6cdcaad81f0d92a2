/*
 * Apollo ResponseFieldMapper for LatestAvailableTitle; map adds no reading of its own and returns
 * whatever that type's invoke builds from the reader.
 */
package com.valbelio.itvplayer.services.graphql.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class LatestAvailableTitleFieldMapper : ResponseFieldMapper<CollectionItemFields.LatestAvailableTitle> {
  override fun map(responseReader: ResponseReader) =
      CollectionItemFields.LatestAvailableTitle.invoke(responseReader)
}
