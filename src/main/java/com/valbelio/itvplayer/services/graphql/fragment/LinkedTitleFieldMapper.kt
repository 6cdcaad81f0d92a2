/*
 * Apollo ResponseFieldMapper for LinkedTitle; map adds no reading of its own, returning whatever
 * that type's invoke builds from the reader.
 */
package com.valbelio.itvplayer.services.graphql.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class LinkedTitleFieldMapper : ResponseFieldMapper<CollectionItemFields.LinkedTitle> {
  override fun map(responseReader: ResponseReader) =
      CollectionItemFields.LinkedTitle.invoke(responseReader)
}
