/*
 * Gives Apollo a ResponseFieldMapper for Synopses4: map passes the reader straight to
 * CollectionItemFields.Synopses4.invoke and returns that result unchanged.
 */
package com.valbelio.itvplayer.services.graphql.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

internal class Synopses4Mapper : ResponseFieldMapper<CollectionItemFields.Synopses4> {
  override fun map(responseReader: ResponseReader): CollectionItemFields.Synopses4 =
      CollectionItemFields.Synopses4.invoke(responseReader)
}
