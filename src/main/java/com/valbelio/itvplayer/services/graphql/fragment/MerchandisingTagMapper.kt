/*
 * Gives Apollo a ResponseFieldMapper for MerchandisingTag: map hands the reader straight to
 * CollectionItemFields.MerchandisingTag.invoke and returns its result unchanged.
 */
package com.valbelio.itvplayer.services.graphql.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

internal class MerchandisingTagMapper : ResponseFieldMapper<CollectionItemFields.MerchandisingTag> {
  override fun map(responseReader: ResponseReader): CollectionItemFields.MerchandisingTag =
      CollectionItemFields.MerchandisingTag.invoke(responseReader)
}
