/*
 * Turns a ResponseReader positioned on a brand object into CollectionItemFields.Brand2 by
 * delegating everything to that type's invoke.
 */
package com.valbelio.itvplayer.services.graphql.fragment

import com.apollographql.apollo.api.internal.ResponseReader

internal object BrandReader : (ResponseReader) -> CollectionItemFields.Brand2 {
  override fun invoke(`reader`: ResponseReader): CollectionItemFields.Brand2 = CollectionItemFields.Brand2.invoke(reader)
}
