/*
 * Gives Apollo a ResponseFieldMapper for Synopses6: map passes the reader straight to
 * CollectionItemFields.Synopses6.invoke and returns that result unchanged.
 */
package com.valbelio.itvplayer.services.graphql.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

internal class Synopses6Mapper : ResponseFieldMapper<CollectionItemFields.Synopses6> {
  override fun map(responseReader: ResponseReader): CollectionItemFields.Synopses6 =
      CollectionItemFields.Synopses6.invoke(responseReader)
}
