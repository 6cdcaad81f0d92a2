/*
 * Gives Apollo a ResponseFieldMapper for Synopses: map passes the reader straight to
 * CollectionItemFields.Synopses.invoke and returns that result unchanged.
 */
package com.valbelio.itvplayer.services.graphql.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

internal class SynopsesMapper : ResponseFieldMapper<CollectionItemFields.Synopses> {
  override fun map(responseReader: ResponseReader): CollectionItemFields.Synopses =
      CollectionItemFields.Synopses.invoke(responseReader)
}
