/*
 * Adapts the BrandItemFields.LatestAvailableVersion constructor to Apollo's ResponseFieldMapper,
 * so Apollo can build that nested object directly from a response reader.
 */
package com.valbelio.itvplayer.services.graphql.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class BrandItemFieldsLatestAvailableVersionMapper : ResponseFieldMapper<BrandItemFields.LatestAvailableVersion> {
  override fun map(reader: ResponseReader): BrandItemFields.LatestAvailableVersion =
      BrandItemFields.LatestAvailableVersion(reader)
}
