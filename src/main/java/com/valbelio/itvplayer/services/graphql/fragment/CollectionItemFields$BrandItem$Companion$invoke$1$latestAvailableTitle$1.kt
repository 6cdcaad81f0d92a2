/*
 * Builds a LatestAvailableTitle from a nested object's reader by passing that reader straight to
 * the LatestAvailableTitle constructor, with no other work.
 */
package com.valbelio.itvplayer.services.graphql.fragment

import com.apollographql.apollo.api.internal.ResponseReader

object `CollectionItemFields$BrandItem$Companion$invoke$1$latestAvailableTitle$1` :
    Function1<ResponseReader, CollectionItemFields.LatestAvailableTitle> {
  override fun invoke(reader: ResponseReader): CollectionItemFields.LatestAvailableTitle =
      CollectionItemFields.LatestAvailableTitle(reader)
}
