/*
 * Adapts AsEpisode.invoke to Apollo's ResponseFieldMapper interface, where map reads from the
 * given reader and may return null, as its declared type allows.
 */
package com.valbelio.itvplayer.services.graphql.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class AsEpisodeMapper : ResponseFieldMapper<CollectionItemFields.AsEpisode?> {
  override fun map(responseReader: ResponseReader): CollectionItemFields.AsEpisode? =
      CollectionItemFields.AsEpisode.invoke(responseReader)
}
