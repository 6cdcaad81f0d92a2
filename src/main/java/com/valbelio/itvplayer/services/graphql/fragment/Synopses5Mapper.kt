/*
 * Gives Apollo a ResponseFieldMapper for Synopses5: map passes the reader straight to
 * CollectionItemFields.Synopses5.invoke and returns that result unchanged.
 */
package com.valbelio.itvplayer.services.graphql.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

internal class Synopses5Mapper : ResponseFieldMapper<CollectionItemFields.Synopses5> {
  override fun map(responseReader: ResponseReader): CollectionItemFields.Synopses5 =
      CollectionItemFields.Synopses5.invoke(responseReader)
}
