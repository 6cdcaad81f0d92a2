/*
 * Reads one element of a merchandising tag list: readObject opens the nested object, then
 * AsSpecialMerchandisingTagReader builds the TitleFields.MerchandisingTag3 from it.
 */
package com.valbelio.itvplayer.services.graphql.fragment

import com.apollographql.apollo.api.internal.ResponseReader

internal object AsSpecialMerchandisingTagListItemReader : Function1<ResponseReader.ListItemReader,
    TitleFields.MerchandisingTag3> {
  override fun invoke(reader: ResponseReader.ListItemReader): TitleFields.MerchandisingTag3 =
      reader.readObject<TitleFields.MerchandisingTag3> { AsSpecialMerchandisingTagReader(it) }
}
