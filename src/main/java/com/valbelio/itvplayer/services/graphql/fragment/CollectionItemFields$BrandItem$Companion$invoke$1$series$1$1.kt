/*
 * Builds a Series4 from a nested object's reader through its constructor; the BrandItem series
 * list reader hands this to readObject.
 */
package com.valbelio.itvplayer.services.graphql.fragment

import com.apollographql.apollo.api.internal.ResponseReader

object `CollectionItemFields$BrandItem$Companion$invoke$1$series$1$1` :
    Function1<ResponseReader, CollectionItemFields.Series4> {
  override fun invoke(reader: ResponseReader): CollectionItemFields.Series4 =
      CollectionItemFields.Series4(reader)
}
