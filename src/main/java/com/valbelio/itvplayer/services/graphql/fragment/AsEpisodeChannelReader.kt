/*
 * Function object that passes a ResponseReader straight to CollectionItemFields.Channel.invoke and
 * returns that Channel unchanged.
 */
package com.valbelio.itvplayer.services.graphql.fragment

import com.apollographql.apollo.api.internal.ResponseReader

object AsEpisodeChannelReader : (ResponseReader) -> CollectionItemFields.Channel {
  override fun invoke(reader: ResponseReader): CollectionItemFields.Channel =
      CollectionItemFields.Channel.invoke(reader)
}
