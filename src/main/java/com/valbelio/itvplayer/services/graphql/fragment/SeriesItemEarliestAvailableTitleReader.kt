/*
 * Singleton function that reads a CollectionItemFields.EarliestAvailableTitle by handing the
 * ResponseReader to its invoke; it adds no reading logic of its own.
 */
package com.valbelio.itvplayer.services.graphql.fragment

import com.apollographql.apollo.api.internal.ResponseReader

object SeriesItemEarliestAvailableTitleReader : Function1<ResponseReader,
    CollectionItemFields.EarliestAvailableTitle> {
  override fun invoke(reader: ResponseReader): CollectionItemFields.EarliestAvailableTitle =
      CollectionItemFields.EarliestAvailableTitle.invoke(reader)
}
