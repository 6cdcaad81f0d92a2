/*
 * Function object that hands a ResponseReader to LatestAvailableVersion.invoke, so that parser can
 * be passed wherever a reader-to-object lambda is expected.
 */
package com.valbelio.itvplayer.services.graphql.fragment

import com.apollographql.apollo.api.internal.ResponseReader

object AsEpisodeLatestAvailableVersionReader : (ResponseReader) ->
    CollectionItemFields.LatestAvailableVersion {
  override fun invoke(reader: ResponseReader): CollectionItemFields.LatestAvailableVersion =
      CollectionItemFields.LatestAvailableVersion.invoke(reader)
}
