/*
 * Adapts TitleFields.NextAvailableTitle.invoke to Apollo's ResponseFieldMapper; the value it reads
 * is returned as Any, needing a cast.
 */
package com.valbelio.itvplayer.services.graphql.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class NextAvailableTitleMapper : ResponseFieldMapper<Any> {
  override fun map(responseReader: ResponseReader): Any =
      TitleFields.NextAvailableTitle.invoke(responseReader)
}
