/*
 * Gives Apollo a ResponseFieldMapper for Synopses3: map passes the reader straight to
 * CollectionItemFields.Synopses3.invoke and returns that result unchanged.
 */
package com.valbelio.itvplayer.services.graphql.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

internal class Synopses3Mapper : ResponseFieldMapper<CollectionItemFields.Synopses3> {
  override fun map(responseReader: ResponseReader): CollectionItemFields.Synopses3 =
      CollectionItemFields.Synopses3.invoke(responseReader)
}
