/*
 * Function object that passes a ResponseReader straight to CollectionItemFields.Channel1.invoke
 * and returns that Channel1 unchanged.
 */
package com.valbelio.itvplayer.services.graphql.fragment

import com.apollographql.apollo.api.internal.ResponseReader

object AsFilmChannelReader : (ResponseReader) -> CollectionItemFields.Channel1 {
  override fun invoke(reader: ResponseReader): CollectionItemFields.Channel1 =
      CollectionItemFields.Channel1.invoke(reader)
}
