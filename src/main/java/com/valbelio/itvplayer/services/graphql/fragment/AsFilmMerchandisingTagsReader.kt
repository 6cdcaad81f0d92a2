/*
 * Reads one list element as a TitleFields.MerchandisingTag2: readObject on the ListItemReader
 * hands a nested ResponseReader for the element to MerchandisingTag2.invoke.
 */
package com.valbelio.itvplayer.services.graphql.fragment

import com.apollographql.apollo.api.internal.ResponseReader

object AsFilmMerchandisingTagsReader : Function1<ResponseReader.ListItemReader, TitleFields.MerchandisingTag2> {
  override fun invoke(reader: ResponseReader.ListItemReader): TitleFields.MerchandisingTag2 {
    return reader.readObject<TitleFields.MerchandisingTag2> { reader ->
      TitleFields.MerchandisingTag2.invoke(reader)
    }
  }
}
