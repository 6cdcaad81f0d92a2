/*
 * Builds a CollectionItemFields.Channel2 from a ResponseReader; all field reading is done inside
 * Channel2.invoke.
 */
package com.valbelio.itvplayer.services.graphql.fragment

import com.apollographql.apollo.api.internal.ResponseReader

internal object SpecialChannelReader : (ResponseReader) -> CollectionItemFields.Channel2 {
  override fun invoke(`reader`: ResponseReader): CollectionItemFields.Channel2 = CollectionItemFields.Channel2.invoke(reader)
}
