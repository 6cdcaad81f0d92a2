/*
 * Implements ResponseFieldMapper for TitleFields.AsSpecial by delegating the whole read to
 * TitleFields.AsSpecial.invoke, and keeps no state.
 */
package com.valbelio.itvplayer.services.graphql.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class AsSpecialMapper : ResponseFieldMapper<TitleFields.AsSpecial> {
  override fun map(responseReader: ResponseReader): TitleFields.AsSpecial =
      TitleFields.AsSpecial.invoke(responseReader)
}
