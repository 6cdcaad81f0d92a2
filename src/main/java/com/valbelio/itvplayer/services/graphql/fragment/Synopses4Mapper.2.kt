/*
 * Adapts TitleFields.Synopses4.invoke to Apollo's ResponseFieldMapper; the read value is returned
 * as Any, so callers must cast it.
 */
package com.valbelio.itvplayer.services.graphql.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class Synopses4Mapper : ResponseFieldMapper<Any> {
  override fun map(responseReader: ResponseReader): Any =
      TitleFields.Synopses4.invoke(responseReader)
}
