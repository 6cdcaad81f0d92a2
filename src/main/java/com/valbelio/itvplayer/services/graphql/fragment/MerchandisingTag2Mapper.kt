/*
 * Gives Apollo a ResponseFieldMapper for MerchandisingTag2: map hands the reader straight to
 * CollectionItemFields.MerchandisingTag2.invoke and returns its result unchanged.
 */
package com.valbelio.itvplayer.services.graphql.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

internal class MerchandisingTag2Mapper : ResponseFieldMapper<CollectionItemFields.MerchandisingTag2> {
  override fun map(responseReader: ResponseReader): CollectionItemFields.MerchandisingTag2 =
      CollectionItemFields.MerchandisingTag2.invoke(responseReader)
}
