/*
 * Singleton function object that builds a BrandItemFields.LatestAvailableVersion from a reader,
 * the type BrandItemFieldsLatestAvailableVersionMapper also produces.
 */
package com.valbelio.itvplayer.services.graphql.fragment

import com.apollographql.apollo.api.internal.ResponseReader

object BrandItemFieldsLatestAvailableTitleVersionReader : Function1<ResponseReader,
    BrandItemFields.LatestAvailableVersion> {
  override fun invoke(reader: ResponseReader): BrandItemFields.LatestAvailableVersion =
      BrandItemFields.LatestAvailableVersion(reader)
}
