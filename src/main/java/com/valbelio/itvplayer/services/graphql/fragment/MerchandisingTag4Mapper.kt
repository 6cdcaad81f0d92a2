/*
 * Gives Apollo a ResponseFieldMapper for MerchandisingTag4: map hands the reader straight to
 * CollectionItemFields.MerchandisingTag4.invoke and returns its result unchanged.
 */
package com.valbelio.itvplayer.services.graphql.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

internal class MerchandisingTag4Mapper : ResponseFieldMapper<CollectionItemFields.MerchandisingTag4> {
  override fun map(responseReader: ResponseReader): CollectionItemFields.MerchandisingTag4 =
      CollectionItemFields.MerchandisingTag4.invoke(responseReader)
}
