/*
 * Adapts TitleFields.LatestAvailableVersion7.Fragments.invoke to Apollo's ResponseFieldMapper,
 * returning the read result typed only as Any, so callers must cast it.
 */
package com.valbelio.itvplayer.services.graphql.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class LatestAvailableVersion7FragmentsMapper : ResponseFieldMapper<Any> {
  override fun map(responseReader: ResponseReader): Any =
      TitleFields.LatestAvailableVersion7.Fragments.invoke(responseReader)
}
