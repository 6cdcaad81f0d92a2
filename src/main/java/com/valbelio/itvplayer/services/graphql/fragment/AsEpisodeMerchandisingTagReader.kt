/*
 * Function object wrapping MerchandisingTag.invoke, which AsEpisodeMerchandisingTagsReader hands
 * to readObject to build each tag in a list.
 */
package com.valbelio.itvplayer.services.graphql.fragment

import com.apollographql.apollo.api.internal.ResponseReader

object AsEpisodeMerchandisingTagReader : (ResponseReader) -> CollectionItemFields.MerchandisingTag {
  override fun invoke(reader: ResponseReader): CollectionItemFields.MerchandisingTag =
      CollectionItemFields.MerchandisingTag.invoke(reader)
}
