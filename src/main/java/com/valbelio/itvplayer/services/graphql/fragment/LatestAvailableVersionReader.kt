/*
 * Builds CollectionItemFields.LatestAvailableVersion1 from a ResponseReader by handing the whole
 * reader to that type's invoke, adding no parsing of its own.
 */
package com.valbelio.itvplayer.services.graphql.fragment

import com.apollographql.apollo.api.internal.ResponseReader

internal object LatestAvailableVersionReader : (ResponseReader) -> CollectionItemFields.LatestAvailableVersion1 {
  override fun invoke(`reader`: ResponseReader): CollectionItemFields.LatestAvailableVersion1 =
      CollectionItemFields.LatestAvailableVersion1.invoke(reader)
}
