/*
 * Builds a Genre7 from a nested object's reader through its constructor; the Brand4 genres list
 * reader hands this to readObject.
 */
package com.valbelio.itvplayer.services.graphql.fragment

import com.apollographql.apollo.api.internal.ResponseReader

object `CollectionItemFields$Brand4$Companion$invoke$1$genres$1$1` :
    Function1<ResponseReader, CollectionItemFields.Genre7> {
  override fun invoke(reader: ResponseReader): CollectionItemFields.Genre7 =
      CollectionItemFields.Genre7(reader)
}
