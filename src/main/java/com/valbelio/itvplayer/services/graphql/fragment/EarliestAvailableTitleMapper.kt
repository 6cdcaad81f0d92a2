/*
 * Adapts the EarliestAvailableTitle companion factory to Apollo's ResponseFieldMapper interface.
 * Each mapper instance reads that nested object, including its Channel6 channel, from a response
 * reader.
 */
package com.valbelio.itvplayer.services.graphql.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader
import com.valbelio.itvplayer.services.graphql.fragment.CollectionItemFields.EarliestAvailableTitle

class EarliestAvailableTitleMapper : ResponseFieldMapper<EarliestAvailableTitle> {
  override fun map(responseReader: ResponseReader): EarliestAvailableTitle =
      EarliestAvailableTitle.invoke(responseReader)
}
