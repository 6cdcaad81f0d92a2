/*
 * Maps a whole ResponseReader to a Brand2 by calling the Brand2 factory, for callers that take a
 * ResponseFieldMapper rather than a plain function.
 */
package com.valbelio.itvplayer.services.graphql.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class Brand2ResponseFieldMapper : ResponseFieldMapper<TitleFields.Brand2> {
  override fun map(responseReader: ResponseReader): TitleFields.Brand2 {
    return TitleFields.Brand2.invoke(responseReader)
  }
}
