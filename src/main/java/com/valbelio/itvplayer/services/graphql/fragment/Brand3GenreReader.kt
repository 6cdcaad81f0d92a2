/*
 * Reads one list element as a nested object and passes its reader to Brand3GenreItemReader, which
 * builds the Genre5.
 */
package com.valbelio.itvplayer.services.graphql.fragment

import com.apollographql.apollo.api.internal.ResponseReader

public object Brand3GenreReader : Function1<ResponseReader.ListItemReader,
        CollectionItemFields.Genre5> {
  /**
   * The element type given to readObject ties the result to Genre5.
   */
  public override fun invoke(listItemReader: ResponseReader.ListItemReader):
      CollectionItemFields.Genre5 =
      listItemReader.readObject<CollectionItemFields.Genre5>(Brand3GenreItemReader)
}
