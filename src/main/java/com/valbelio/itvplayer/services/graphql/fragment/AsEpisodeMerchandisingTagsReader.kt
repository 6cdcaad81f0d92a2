/*
 * Reads one element of a merchandising-tag list: readObject opens that element's nested object and
 * AsEpisodeMerchandisingTagReader builds the MerchandisingTag from it.
 */
package com.valbelio.itvplayer.services.graphql.fragment

import com.apollographql.apollo.api.internal.ResponseReader

object AsEpisodeMerchandisingTagsReader : (ResponseReader.ListItemReader) ->
    CollectionItemFields.MerchandisingTag {
  override fun invoke(reader: ResponseReader.ListItemReader): CollectionItemFields.MerchandisingTag
      = reader.readObject<CollectionItemFields.MerchandisingTag>(AsEpisodeMerchandisingTagReader)
}
