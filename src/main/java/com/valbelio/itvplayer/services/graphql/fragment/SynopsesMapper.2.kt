/*
 * Adapts TitleFields.Synopses.invoke to Apollo's ResponseFieldMapper; the read value is returned
 * as Any, so callers cast it.
 */
package com.valbelio.itvplayer.services.graphql.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class SynopsesMapper : ResponseFieldMapper<Any> {
  override fun map(responseReader: ResponseReader): Any = TitleFields.Synopses.invoke(responseReader)
}
