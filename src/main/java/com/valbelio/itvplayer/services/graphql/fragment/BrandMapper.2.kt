/*
 * Implements ResponseFieldMapper for TitleFields.Brand by delegating the read to
 * TitleFields.Brand.invoke, and keeps no state.
 */
package com.valbelio.itvplayer.services.graphql.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class BrandMapper : ResponseFieldMapper<TitleFields.Brand> {
  override fun map(responseReader: ResponseReader): TitleFields.Brand = TitleFields.Brand.invoke(responseReader)
}
