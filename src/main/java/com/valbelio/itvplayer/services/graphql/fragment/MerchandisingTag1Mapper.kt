/*
 * Gives Apollo a ResponseFieldMapper for MerchandisingTag1: map hands the reader straight to
 * CollectionItemFields.MerchandisingTag1.invoke and returns its result unchanged.
 */
package com.valbelio.itvplayer.services.graphql.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

internal class MerchandisingTag1Mapper : ResponseFieldMapper<CollectionItemFields.MerchandisingTag1> {
  override fun map(responseReader: ResponseReader): CollectionItemFields.MerchandisingTag1 =
      CollectionItemFields.MerchandisingTag1.invoke(responseReader)
}
