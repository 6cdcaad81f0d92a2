/*
 * Reads one element of a merchandising tag list: readObject on the ListItemReader supplies a
 * nested ResponseReader for that element, which TitleFields.MerchandisingTag1.invoke turns into
 * the tag.
 */
package com.valbelio.itvplayer.services.graphql.fragment

import com.apollographql.apollo.api.internal.ResponseReader

object AsEpisodeMerchandisingTagsReader : Function1<ResponseReader.ListItemReader, TitleFields.MerchandisingTag1> {
  override fun invoke(reader: ResponseReader.ListItemReader): TitleFields.MerchandisingTag1 {
    return reader.readObject<TitleFields.MerchandisingTag1> { reader ->
      TitleFields.MerchandisingTag1.invoke(reader)
    }
  }
}
