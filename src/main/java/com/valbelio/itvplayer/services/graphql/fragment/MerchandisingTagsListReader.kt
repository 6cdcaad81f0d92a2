/*
 * Reads one list element as a nested object, then hands that object's reader to
 * MerchandisingTagReader to build the MerchandisingTag1.
 */
package com.valbelio.itvplayer.services.graphql.fragment

import com.apollographql.apollo.api.internal.ResponseReader

internal object MerchandisingTagsListReader : (ResponseReader.ListItemReader) -> CollectionItemFields.MerchandisingTag1 {
  override
      fun
      invoke(`reader`: ResponseReader.ListItemReader):
      CollectionItemFields.MerchandisingTag1 = reader.readObject {
      MerchandisingTagReader.invoke(it) }

}
