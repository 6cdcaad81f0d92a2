/*
 * Maps a whole response onto a Brand through Brand's invoke, typed as Any to fit a
 * ResponseFieldMapper of Any.
 */
package com.valbelio.itvplayer.services.graphql.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class BrandMapper : ResponseFieldMapper<Any> {
  override fun map(responseReader: ResponseReader): Any = CollectionItemFields.Brand.invoke(responseReader)
}
