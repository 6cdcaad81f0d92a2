/*
 * Turns an Apollo ResponseReader into a LatestAvailableVersion5 by passing it unchanged to that
 * type's invoke, as a reusable function object.
 */
package com.valbelio.itvplayer.services.graphql.fragment

import com.apollographql.apollo.api.internal.ResponseReader

object EarliestAvailableTitleLatestAvailableVersionReader :
    (ResponseReader) -> CollectionItemFields.LatestAvailableVersion5 {
  override fun invoke(reader: ResponseReader): CollectionItemFields.LatestAvailableVersion5 {
    return CollectionItemFields.LatestAvailableVersion5.invoke(reader)
  }
}
