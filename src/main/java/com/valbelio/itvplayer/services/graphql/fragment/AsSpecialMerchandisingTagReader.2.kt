/*
 * Object-level reader that AsSpecialMerchandisingTagListItemReader calls for each list element; it
 * delegates to TitleFields.MerchandisingTag3.invoke to build the tag.
 */
package com.valbelio.itvplayer.services.graphql.fragment

import com.apollographql.apollo.api.internal.ResponseReader

internal object AsSpecialMerchandisingTagReader : Function1<ResponseReader, TitleFields.MerchandisingTag3> {
  override fun invoke(reader: ResponseReader): TitleFields.MerchandisingTag3 = TitleFields.MerchandisingTag3.invoke(
      reader)
}
