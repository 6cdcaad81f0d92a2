/*
 * Function object that passes a ResponseReader straight to CollectionItemFields.Synopses.invoke
 * and returns that Synopses unchanged.
 */
package com.valbelio.itvplayer.services.graphql.fragment

import com.apollographql.apollo.api.internal.ResponseReader

object AsEpisodeSynopsesReader : (ResponseReader) -> CollectionItemFields.Synopses {
  override fun invoke(reader: ResponseReader): CollectionItemFields.Synopses =
      CollectionItemFields.Synopses.invoke(reader)
}
