/*
 * Produces a MerchandisingTag1 from a ResponseReader by delegating to its invoke;
 * MerchandisingTagsListReader calls it once for each list element.
 */
package com.valbelio.itvplayer.services.graphql.fragment

import com.apollographql.apollo.api.internal.ResponseReader

internal object MerchandisingTagReader : (ResponseReader) -> CollectionItemFields.MerchandisingTag1 {
  override fun invoke(`reader`: ResponseReader): CollectionItemFields.MerchandisingTag1 =
      CollectionItemFields.MerchandisingTag1.invoke(reader)
}
