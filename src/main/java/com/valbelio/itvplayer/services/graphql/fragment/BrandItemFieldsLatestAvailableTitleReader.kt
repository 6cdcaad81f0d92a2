/*
 * Singleton function object that builds a BrandItemFields.LatestAvailableTitle from a reader, for
 * call sites that take a plain reader function.
 */
package com.valbelio.itvplayer.services.graphql.fragment

import com.apollographql.apollo.api.internal.ResponseReader

object BrandItemFieldsLatestAvailableTitleReader : Function1<ResponseReader,
    BrandItemFields.LatestAvailableTitle> {
  override fun invoke(reader: ResponseReader): BrandItemFields.LatestAvailableTitle =
      BrandItemFields.LatestAvailableTitle(reader)
}
