/*
 * Adapts TitleFields.NextAvailableTitle3.invoke to Apollo's ResponseFieldMapper; the value it
 * reads is returned as Any, so callers cast it.
 */
package com.valbelio.itvplayer.services.graphql.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class NextAvailableTitle3Mapper : ResponseFieldMapper<Any> {
  override fun map(responseReader: ResponseReader): Any =
      TitleFields.NextAvailableTitle3.invoke(responseReader)
}
