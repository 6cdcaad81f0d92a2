/*
 * Function object that passes a ResponseReader straight to CollectionItemFields.Series.invoke and
 * returns that Series unchanged.
 */
package com.valbelio.itvplayer.services.graphql.fragment

import com.apollographql.apollo.api.internal.ResponseReader

object AsEpisodeSeriesReader : (ResponseReader) -> CollectionItemFields.Series {
  override fun invoke(reader: ResponseReader): CollectionItemFields.Series =
      CollectionItemFields.Series.invoke(reader)
}
