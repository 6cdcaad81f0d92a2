/*
 * Function object that passes a ResponseReader straight to CollectionItemFields.Genre2.invoke and
 * returns that Genre2 unchanged.
 */
package com.valbelio.itvplayer.services.graphql.fragment

import com.apollographql.apollo.api.internal.ResponseReader

object AsFilmGenreReader : (ResponseReader) -> CollectionItemFields.Genre2 {
  override fun invoke(reader: ResponseReader): CollectionItemFields.Genre2 =
      CollectionItemFields.Genre2.invoke(reader)
}
