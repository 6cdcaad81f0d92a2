/*
 * Reads one list item as a nested object and builds a Series4 from it, leaving the object's fields
 * to the series$1$1 function.
 */
package com.valbelio.itvplayer.services.graphql.fragment

import com.apollographql.apollo.api.internal.ResponseReader

object `CollectionItemFields$BrandItem$Companion$invoke$1$series$1` :
    Function1<ResponseReader.ListItemReader, CollectionItemFields.Series4> {
  override fun invoke(reader: ResponseReader.ListItemReader): CollectionItemFields.Series4 =
      reader.readObject(`CollectionItemFields$BrandItem$Companion$invoke$1$series$1$1`)
}
