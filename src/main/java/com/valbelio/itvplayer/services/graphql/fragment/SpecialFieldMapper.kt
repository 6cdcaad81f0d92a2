/*
 * Maps a ResponseReader to CollectionItemFields.AsSpecial via its invoke, returning it as Any for
 * callers to cast.
 */
package com.valbelio.itvplayer.services.graphql.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

internal object SpecialFieldMapper : ResponseFieldMapper<Any> {
  override fun map(responseReader: ResponseReader): Any = CollectionItemFields.AsSpecial.invoke(responseReader)
}
