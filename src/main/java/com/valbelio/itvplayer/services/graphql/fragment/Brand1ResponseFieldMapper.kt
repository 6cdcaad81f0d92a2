/*
 * Maps a whole ResponseReader to a Brand1 by calling the Brand1 factory, for callers that take a
 * ResponseFieldMapper rather than a plain function.
 */
package com.valbelio.itvplayer.services.graphql.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class Brand1ResponseFieldMapper : ResponseFieldMapper<TitleFields.Brand1> {
  override fun map(responseReader: ResponseReader): TitleFields.Brand1 {
    return TitleFields.Brand1.invoke(responseReader)
  }
}
