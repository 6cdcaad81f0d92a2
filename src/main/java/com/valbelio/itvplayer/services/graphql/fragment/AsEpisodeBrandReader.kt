/*
 * Function object that passes a ResponseReader straight to CollectionItemFields.Brand.invoke and
 * returns that Brand unchanged.
 */
package com.valbelio.itvplayer.services.graphql.fragment

import com.apollographql.apollo.api.internal.ResponseReader

object AsEpisodeBrandReader : (ResponseReader) -> CollectionItemFields.Brand {
  override fun invoke(reader: ResponseReader): CollectionItemFields.Brand =
      CollectionItemFields.Brand.invoke(reader)
}
