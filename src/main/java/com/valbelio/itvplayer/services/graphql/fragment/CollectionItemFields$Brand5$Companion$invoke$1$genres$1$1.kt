/*
 * Builds a Genre8 from a nested object's reader through its constructor; the Brand5 genres list
 * reader hands this to readObject.
 */
package com.valbelio.itvplayer.services.graphql.fragment

import com.apollographql.apollo.api.internal.ResponseReader

object `CollectionItemFields$Brand5$Companion$invoke$1$genres$1$1` :
    Function1<ResponseReader, CollectionItemFields.Genre8> {
  override fun invoke(reader: ResponseReader): CollectionItemFields.Genre8 =
      CollectionItemFields.Genre8(reader)
}
