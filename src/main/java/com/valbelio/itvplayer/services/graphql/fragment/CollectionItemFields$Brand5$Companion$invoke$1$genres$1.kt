/*
 * Reads one list item as a nested object and builds a Genre8 from it, leaving the object's fields
 * to the genres$1$1 function.
 */
package com.valbelio.itvplayer.services.graphql.fragment

import com.apollographql.apollo.api.internal.ResponseReader

object `CollectionItemFields$Brand5$Companion$invoke$1$genres$1` :
    Function1<ResponseReader.ListItemReader, CollectionItemFields.Genre8> {
  override fun invoke(reader: ResponseReader.ListItemReader): CollectionItemFields.Genre8 =
      reader.readObject(`CollectionItemFields$Brand5$Companion$invoke$1$genres$1$1`)
}
