/*
 * Reads one list element as a nested object and passes its reader to Brand2GenreItemReader, which
 * builds the Genre3.
 */
package com.valbelio.itvplayer.services.graphql.fragment

import com.apollographql.apollo.api.internal.ResponseReader

public object Brand2GenreReader : Function1<ResponseReader.ListItemReader,
        CollectionItemFields.Genre3> {
  /**
   * The element type given to readObject ties the result to Genre3.
   */
  public override fun invoke(listItemReader: ResponseReader.ListItemReader):
      CollectionItemFields.Genre3 =
      listItemReader.readObject<CollectionItemFields.Genre3>(Brand2GenreItemReader)
}
