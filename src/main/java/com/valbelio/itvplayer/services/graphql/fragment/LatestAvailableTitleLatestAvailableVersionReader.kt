/*
 * Function object that turns a ResponseReader into a LatestAvailableVersion4 by passing it
 * unchanged to that type's invoke, adding no logic.
 */
package com.valbelio.itvplayer.services.graphql.fragment

import com.apollographql.apollo.api.internal.ResponseReader

object LatestAvailableTitleLatestAvailableVersionReader :
    (ResponseReader) -> CollectionItemFields.LatestAvailableVersion4 {
  override fun invoke(reader: ResponseReader): CollectionItemFields.LatestAvailableVersion4 {
    return CollectionItemFields.LatestAvailableVersion4.invoke(reader)
  }
}
