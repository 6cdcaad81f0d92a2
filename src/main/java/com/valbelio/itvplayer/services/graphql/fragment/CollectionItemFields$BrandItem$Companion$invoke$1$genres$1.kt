/*
 * Reads one list item as a nested object and builds a Genre6 from it, leaving the object's fields
 * to the genres$1$1 function.
 */
package com.valbelio.itvplayer.services.graphql.fragment

import com.apollographql.apollo.api.internal.ResponseReader

object `CollectionItemFields$BrandItem$Companion$invoke$1$genres$1` :
    Function1<ResponseReader.ListItemReader, CollectionItemFields.Genre6> {
  override fun invoke(reader: ResponseReader.ListItemReader): CollectionItemFields.Genre6 =
      reader.readObject(`CollectionItemFields$BrandItem$Companion$invoke$1$genres$1$1`)
}
