/*
 * Adapts AsFilm.invoke to Apollo's ResponseFieldMapper interface, passing the reader through and
 * returning the possibly null AsFilm it produces.
 */
package com.valbelio.itvplayer.services.graphql.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class AsFilmMapper : ResponseFieldMapper<CollectionItemFields.AsFilm?> {
  override fun map(responseReader: ResponseReader): CollectionItemFields.AsFilm? =
      CollectionItemFields.AsFilm.invoke(responseReader)
}
