/*
 * Builds a Channel4 from a nested object's reader by passing that reader straight to the Channel4
 * constructor.
 */
package com.valbelio.itvplayer.services.graphql.fragment

import com.apollographql.apollo.api.internal.ResponseReader

object `CollectionItemFields$BrandItem$Companion$invoke$1$channel$1` :
    Function1<ResponseReader, CollectionItemFields.Channel4> {
  override fun invoke(reader: ResponseReader): CollectionItemFields.Channel4 =
      CollectionItemFields.Channel4(reader)
}
