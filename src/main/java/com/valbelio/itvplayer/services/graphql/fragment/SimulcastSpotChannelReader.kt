/*
 * Builds a CollectionItemFields.Channel8 from a ResponseReader by passing the reader straight to
 * Channel8.invoke, which does all field reading.
 */
package com.valbelio.itvplayer.services.graphql.fragment

import com.apollographql.apollo.api.internal.ResponseReader

internal object SimulcastSpotChannelReader : (ResponseReader) -> CollectionItemFields.Channel8 {
  override fun invoke(`reader`: ResponseReader): CollectionItemFields.Channel8 = CollectionItemFields.Channel8.invoke(reader)
}
