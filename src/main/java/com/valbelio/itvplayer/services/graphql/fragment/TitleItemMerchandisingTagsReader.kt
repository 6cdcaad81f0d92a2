/*
 * Reads one element of a merchandising tag list: the list item reader opens that element as an
 * object, and TitleItemMerchandisingTagReader parses its fields.
 */
package com.valbelio.itvplayer.services.graphql.fragment

import com.apollographql.apollo.api.internal.ResponseReader

object TitleItemMerchandisingTagsReader :
    Function1<ResponseReader.ListItemReader, CollectionItemFields.MerchandisingTag3> {
  override fun invoke(reader: ResponseReader.ListItemReader): CollectionItemFields.MerchandisingTag3 =
      reader.readObject<CollectionItemFields.MerchandisingTag3> {
    TitleItemMerchandisingTagReader.invoke(it)
  }
}
