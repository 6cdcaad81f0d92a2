/*
 * Reads one list element as a nested object and passes its reader to Brand1GenreItemReader, which
 * builds the Genre1.
 */
package com.valbelio.itvplayer.services.graphql.fragment

import com.apollographql.apollo.api.internal.ResponseReader

public object Brand1GenreReader : Function1<ResponseReader.ListItemReader,
        CollectionItemFields.Genre1> {
  /**
   * The element type given to readObject ties the result to Genre1.
   */
  public override fun invoke(listItemReader: ResponseReader.ListItemReader):
      CollectionItemFields.Genre1 =
      listItemReader.readObject<CollectionItemFields.Genre1>(Brand1GenreItemReader)
}
