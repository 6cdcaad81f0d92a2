/*
 * Function object that turns a ResponseReader into a Channel5 by delegating straight to that
 * type's invoke, adding no logic.
 */
package com.valbelio.itvplayer.services.graphql.fragment

import com.apollographql.apollo.api.internal.ResponseReader

object LatestAvailableTitleChannelReader :
    (ResponseReader) -> CollectionItemFields.Channel5 {
  override fun invoke(reader: ResponseReader): CollectionItemFields.Channel5 {
    return CollectionItemFields.Channel5.invoke(reader)
  }
}
