/*
 * Gives Apollo a ResponseFieldMapper for Synopses1: map passes the reader straight to
 * CollectionItemFields.Synopses1.invoke and returns that result unchanged.
 */
package com.valbelio.itvplayer.services.graphql.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

internal class Synopses1Mapper : ResponseFieldMapper<CollectionItemFields.Synopses1> {
  override fun map(responseReader: ResponseReader): CollectionItemFields.Synopses1 =
      CollectionItemFields.Synopses1.invoke(responseReader)
}
