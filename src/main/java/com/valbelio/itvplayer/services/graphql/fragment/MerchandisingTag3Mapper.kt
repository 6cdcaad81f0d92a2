/*
 * Gives Apollo a ResponseFieldMapper for MerchandisingTag3: map hands the reader straight to
 * CollectionItemFields.MerchandisingTag3.invoke and returns its result unchanged.
 */
package com.valbelio.itvplayer.services.graphql.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

internal class MerchandisingTag3Mapper : ResponseFieldMapper<CollectionItemFields.MerchandisingTag3> {
  override fun map(responseReader: ResponseReader): CollectionItemFields.MerchandisingTag3 =
      CollectionItemFields.MerchandisingTag3.invoke(responseReader)
}
