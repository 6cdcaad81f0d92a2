/*
 * Builds a Genre6 from a nested object's reader through its constructor; the BrandItem genres list
 * reader hands this to readObject.
 */
package com.valbelio.itvplayer.services.graphql.fragment

import com.apollographql.apollo.api.internal.ResponseReader

object `CollectionItemFields$BrandItem$Companion$invoke$1$genres$1$1` :
    Function1<ResponseReader, CollectionItemFields.Genre6> {
  override fun invoke(reader: ResponseReader): CollectionItemFields.Genre6 =
      CollectionItemFields.Genre6(reader)
}
