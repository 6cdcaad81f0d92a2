/*
 * Gives Apollo a ResponseFieldMapper for Synopses2: map passes the reader straight to
 * CollectionItemFields.Synopses2.invoke and returns that result unchanged.
 */
package com.valbelio.itvplayer.services.graphql.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

internal class Synopses2Mapper : ResponseFieldMapper<CollectionItemFields.Synopses2> {
  override fun map(responseReader: ResponseReader): CollectionItemFields.Synopses2 =
      CollectionItemFields.Synopses2.invoke(responseReader)
}
