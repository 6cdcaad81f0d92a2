/*
 * Function object that passes a ResponseReader straight to CollectionItemFields.Brand1.invoke and
 * returns that Brand1 unchanged.
 */
package com.valbelio.itvplayer.services.graphql.fragment

import com.apollographql.apollo.api.internal.ResponseReader

object AsFilmBrandReader : (ResponseReader) -> CollectionItemFields.Brand1 {
  override fun invoke(reader: ResponseReader): CollectionItemFields.Brand1 =
      CollectionItemFields.Brand1.invoke(reader)
}
