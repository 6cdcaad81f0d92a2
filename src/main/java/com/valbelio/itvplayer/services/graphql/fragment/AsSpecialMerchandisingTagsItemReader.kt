/*
 * Reads one MerchandisingTag2 element of a response list; readObject supplies the nested object's
 * reader and AsSpecialMerchandisingTagReader turns it into the value.
 */
package com.valbelio.itvplayer.services.graphql.fragment

import com.apollographql.apollo.api.internal.ResponseReader

object AsSpecialMerchandisingTagsItemReader : Function1<ResponseReader.ListItemReader,
    CollectionItemFields.MerchandisingTag2> {
  override fun invoke(listItemReader: ResponseReader.ListItemReader):
      CollectionItemFields.MerchandisingTag2 =
          listItemReader.readObject<CollectionItemFields.MerchandisingTag2>(
      AsSpecialMerchandisingTagReader
  )
}
