/*
 * Turns each element of a merchandising-tag list into one MerchandisingTag by reading that item as
 * a nested object.
 */
package com.valbelio.itvplayer.services.graphql.fragment

import com.apollographql.apollo.api.internal.ResponseReader

object TitleFieldsMerchandisingTagsReader : Function1<ResponseReader.ListItemReader,
    TitleFields.MerchandisingTag> {
  /**
   * readObject opens the item's nested object and hands its reader to
   * TitleFieldsMerchandisingTagReader, which builds the tag.
   */
  override fun invoke(reader: ResponseReader.ListItemReader): TitleFields.MerchandisingTag =
      reader.readObject(TitleFieldsMerchandisingTagReader)
}
